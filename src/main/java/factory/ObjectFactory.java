package factory;

/**
 * The factory that a provider.Provider supplies (provider/ProviderHolder keeps one); the first
 * commit calls no member of it.
 */
public interface ObjectFactory {
}
