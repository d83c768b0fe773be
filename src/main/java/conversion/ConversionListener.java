/*
 * A one-method callback that is told once a conversion has finished.
 */
package conversion;

/**
 * Told when the Gson converters have written a request body or read a response body.
 */
public interface ConversionListener {
    void onConversionFinished();
}
