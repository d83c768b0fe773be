package transport;

/** A factory for {@link Transport} implementations. */
public interface TransportFactory {

  /**
   * Returns a transport for events whose payloads are of type {@code clazz}.
   *
   * @param name name of the transport
   * @param clazz payload class
   * @param payloadEncoding encoding of the serialized payload
   * @param payloadTransformer serializes the payload to bytes
   */
  <T> Transport<T> getTransport(String name, Class<T> clazz, Encoding payloadEncoding, Transformer<T, byte[]> payloadTransformer);
}
