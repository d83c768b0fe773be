// Stand-in for the deep-link router library (not served): a neuron of a kind the router can't open.
package errors;

public final class UnknownRouteException extends RuntimeException {
    /** The argument is the default-argument mask of its Kotlin constructor; the message is fixed. */
    public UnknownRouteException(int mask) {
        super("Unknown route type");
    }
}
