/*
 * Static holder that can't be instantiated: context stays null and isDebug false until the app
 * assigns them.
 */
package image;

import android.content.Context;

/**
 * The image library's settings: the app's context and whether it runs a debug build; the app sets
 * them at start.
 */
public final class ImageHelper {
    public static Context context;
    public static boolean isDebug;

    private ImageHelper() {
    }
}
