/*
 * Callback given to Transport.sendWithCallback; onError receives the failure's exception.
 */
package transport;

public interface TransportFailureCallback {
    void onError(Exception e);
}
