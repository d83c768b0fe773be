/*
 * Loads typefaces from the app's assets under fonts/ and keeps the two it uses in weak-referenced
 * static caches. Each getter returns the cached typeface while it is still reachable; otherwise it
 * loads the file again and caches the result. A failed load returns null and is not cached, so the
 * next call tries again.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public final class FontLoader {
    @Nullable
    public static WeakReference<Typeface> regularCache;
    @Nullable
    public static WeakReference<Typeface> mediumCache;

    public static final Typeface loadTypeface(Context context, String assetName) {
        try {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + assetName);
        } catch (Exception e) {
            // Any exception, for example from a missing asset, becomes null instead of
            // propagating.
            return null;
        }
    }


    public static final Typeface getRegularTypeface(Context context) {
        WeakReference<Typeface> cached = regularCache;
        Typeface typeface = cached != null ? cached.get() : null;
        if (typeface != null) return typeface;
        typeface = loadTypeface(context, "Bazaar-Text-Regular.otf");
        if (typeface != null) regularCache = new WeakReference<>(typeface);
        return typeface;
    }


    public static final Typeface getMediumTypeface(Context context) {
        WeakReference<Typeface> cached = mediumCache;
        Typeface typeface = cached != null ? cached.get() : null;
        if (typeface != null) return typeface;
        typeface = loadTypeface(context, "Bazaar-Display-Medium.otf");
        if (typeface != null) mediumCache = new WeakReference<>(typeface);
        return typeface;
    }
}
