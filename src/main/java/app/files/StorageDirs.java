/*
 * Picks the root directory for cached files: a cbo-up folder in the app's external files directory
 * when external storage is mounted writable, otherwise the internal files directory.
 */
package app.files;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import app.util.CacheKeys;

public final class StorageDirs {
    // Uses external storage when it is writable, otherwise the internal files directory
    public static final String getCacheRoot(Context context) {
        // The strings are the mounted and read-only-mounted storage states, and the state is
        // queried once for each comparison.
        if ("mounted".equals(android.os.Environment.getExternalStorageState()) && !"mounted_ro".equals(android.os.Environment.getExternalStorageState())) {
            File ff = context.getExternalFilesDir((String)null);
            // getExternalFilesDir can return null when storage is unavailable, in which case the
            // internal files directory is used instead.
            return ff == null ? context.getFilesDir().getPath() : CacheKeys.join(ff.getPath(), "/cbo-up");
        } else {
            return (context.getFilesDir().getPath());
        }
    }
}
