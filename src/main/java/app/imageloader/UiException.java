/*
 * A runtime exception for UI helper errors that can carry a tag naming where it came from, such as
 * the lib_ui tag UiUtils passes.
 */
package app.imageloader;

public final class UiException extends RuntimeException {

    public String tag;



    public UiException(String message) {
        super(message);
    }

    public UiException(Throwable exception, String tag) {
        super(exception);
        this.tag = tag;
    }

    public UiException(String message, String tag, int defaultsMask) {
        super(message);
        this.tag = (String) null;
    }

}
