package transport2;

/**
 * Supplies backends looked up by name rather than by creation context.
 */
public interface NamedBackendFactory {
  /** Gets a backend implementation by its name. */
  TransportBackend createForName(String name);
}
