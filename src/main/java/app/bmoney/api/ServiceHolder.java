package app.bmoney.api;

/**
 * A holder of a backend service that the use cases are given instead of the service itself.
 */
public interface ServiceHolder {
}
