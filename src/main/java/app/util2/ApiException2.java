/*
 * Runtime exception that carries a separate details string beside its message or cause.
 */
package app.util2;

public final class ApiException2 extends RuntimeException {

    public String details;

    public ApiException2(String error, String details, int code) {
        super(error);
        this.details = details;
    }

    public ApiException2(Throwable cause, String details) {
        super(cause);
        this.details = details;
    }
}
