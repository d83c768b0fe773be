/*
 * Forwards each call to DrawableProvider, so every name returns whatever drawable the provider
 * gives. The indicator name is served by the provider's chevron drawable.
 */
package app.icons;

import android.graphics.drawable.Drawable;

import app.drawable.DrawableProvider;

/**
 * The standard icons under the names some screens use; they come from DrawableProvider.
 */
public final class Icons {
    public static final Icons INSTANCE = new Icons();

    private Icons() {
    }

    public static Drawable getNavigationIcon() {
        return DrawableProvider.getNavigationIcon();
    }

    public static Drawable getFilterIcon() {
        return DrawableProvider.getFilterIcon();
    }

    public static Drawable getIndicatorIcon() {
        return DrawableProvider.getChevronDrawable();
    }
}
