package files;

import java.io.File;

public final class FileUtils {

    /** The MIME type of a file by its name (app.cache.ui's getMimeType), as the KYC photo steps ask for it. */
    public static String getMimeType(String path, String fallback) {
        return app.cache.ui.ViewStateHelper.getMimeType(path, fallback);
    }

    /** The file as a base64 data URI of the given MIME type (app.cache.ui's toBase64). */
    public static String toBase64(File file, String mime) {
        return app.cache.ui.ViewStateHelper.toBase64(file, mime);
    }

    // Deletes a plain file, or every entry below a directory; the directory itself is kept.
    public static final boolean deleteRecursively(File file) {
        boolean z = true;
        if (file.isDirectory()) {
            String[] names = file.list();
            int length = names.length - 1;
            if (length >= 0) {
                boolean z2 = true;
                int i = 0;
                while (true) {
                    int i2 = i + 1;
                    // Deletes before the && so one failure does not skip the remaining entries.
                    z2 = deleteRecursively(new File(file, names[i])) && z2;
                    if (i2 > length) {
                        return z2;
                    }
                    i = i2;
                }
            }
        } else {
            z = file.delete();
        }
        return z;
    }
}
