package storage;

import android.content.Context;

/**
 * Stand-in for the secure store library's builder (the library is not served): the context whose
 * preferences hold the values, and the cipher they are written through.
 */
public final class HawkBuilder {
    public final Context context;
    public StringCipher encryption;

    public HawkBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
