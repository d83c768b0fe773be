/*
 * Static holder for the app-wide context and resources; each field is null or false until the app
 * assigns it.
 */
package resource;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * The app's context and resources for the code that has no context of its own; the app sets them
 * at start.
 */
public final class ResourceHelper {
    public static Context context;
    public static Resources resources;
    public static boolean isDebug;
    /** The app's resource configurator (startup.ResourceConfigurator). */
    public static Object configurator;

    private ResourceHelper() {
    }

    public static Drawable getDrawable(int drawableRes) {
        // AppCompatResources also inflates vector drawables on platform versions without native
        // support for them.
        return AppCompatResources.getDrawable(context, drawableRes);
    }
}
