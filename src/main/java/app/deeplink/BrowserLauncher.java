package app.deeplink;

import android.content.Context;
import android.os.Bundle;

/**
 * Contract for opening a URL in a browser; prepare is separate from open so callers can set up the
 * browser ahead of the first open.
 */
public interface BrowserLauncher {
    void prepare(Context context);

    void open(String str, Context context, Bundle bundle);

    /** Opens with an empty bundle (the call without extras). */
    default void open(String url, Context context) {
        open(url, context, new Bundle());
    }

    public static final class DefaultImpls {
        /**
         * Default-argument shim: bit 4 of the mask means extras was omitted, so an empty Bundle
         * replaces it; marker is ignored.
         */
        public static void open(BrowserLauncher delegate, String url, Context context, Bundle extras, int bit, Object marker) {
            // Bit 4 set means the caller left the bundle at its default value.
            if ((bit & 4) != 0) {
                extras = new Bundle();
            }
            delegate.open(url, context, extras);
        }

        /** The name that the Java callers of Kotlin's default-argument bridge use; same as open. */
        public static void open$default(BrowserLauncher delegate, String url, Context context, Bundle extras, int bit, Object marker) {
            open(delegate, url, context, extras, bit, marker);
        }
    }
}
