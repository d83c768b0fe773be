/*
 * Hands out the app's icons as Drawables. Every getter calls load with one fixed drawable
 * resource, so each call returns a new Drawable from ResourcesCompat.getDrawable. Many getters
 * share a resource, so several names show the same icon. The class holds no state: INSTANCE and
 * instance point at one object, and accent is a colour token copied once when the class loads.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.quadenex.android.R;

import app.theme.ColorTokens;
import resource.ResourceHelper;

/**
 * The app's standard icons, each loaded fresh from the resources so that callers may tint it.
 */
public final class DrawableProvider {
    public static final DrawableProvider INSTANCE = new DrawableProvider();
    /**
     * A second name for the same object as INSTANCE.
     */
    public static final DrawableProvider instance = INSTANCE;

    /**
     * Copied from ColorTokens.navy50 when the class initialises; nothing here applies it to the
     * icons.
     */
    public static final int accent = ColorTokens.navy50;

    private DrawableProvider() {
    }

    /**
     * Loads with a null theme, so the drawable is built without an app theme; an id that is no
     * drawable resource makes ResourcesCompat throw Resources.NotFoundException.
     */
    private static Drawable load(int drawableRes) {
        return ResourcesCompat.getDrawable(ResourceHelper.resources, drawableRes, null);
    }

    public static Drawable getDrawable() {
        return load(R.drawable.ico_info);
    }

    /**
     * Ten getters here return ico_arrow_forward (drawable, createIcon, defaultDrawable,
     * getDefaultDrawable, iconDrawable, placeholder, trailingIcon, getChevronDrawable,
     * chevronIcon, placeholderDrawable); changing the resource of one leaves the others as they
     * are.
     */
    public static Drawable drawable() {
        return load(R.drawable.ico_arrow_forward);
    }

    public static Drawable createIcon() {
        return load(R.drawable.ico_arrow_forward);
    }

    /**
     * Shares ico_check_minor with getIdealDrawable.
     */
    public static Drawable createDrawable() {
        return load(R.drawable.ico_check_minor);
    }

    public static Drawable defaultDrawable() {
        return load(R.drawable.ico_arrow_forward);
    }

    public static Drawable getDefaultDrawable() {
        return load(R.drawable.ico_arrow_forward);
    }

    public static Drawable iconDrawable() {
        return load(R.drawable.ico_arrow_forward);
    }

    public static Drawable placeholder() {
        return load(R.drawable.ico_arrow_forward);
    }

    public static Drawable trailingIcon() {
        return load(R.drawable.ico_arrow_forward);
    }

    public static Drawable getNavigationIcon() {
        return load(R.drawable.ico_back_android);
    }

    public static Drawable getIdealDrawable() {
        return load(R.drawable.ico_check_minor);
    }

    public static Drawable getOverlayDrawable() {
        return load(R.drawable.ico_cross_minor);
    }

    public static Drawable getPrimaryDrawable() {
        return load(R.drawable.ico_voucher);
    }

    public static Drawable getSecondaryDrawable() {
        return load(R.drawable.ico_info);
    }

    public static Drawable getErrorDrawable() {
        return load(R.drawable.ico_alert);
    }

    public static Drawable getPlaceholderDrawable() {
        return load(R.drawable.ico_info);
    }

    public static Drawable getChevronDrawable() {
        return load(R.drawable.ico_arrow_forward);
    }

    public static Drawable chevronIcon() {
        return load(R.drawable.ico_arrow_forward);
    }

    public static Drawable placeholderDrawable() {
        return load(R.drawable.ico_arrow_forward);
    }

    public static Drawable getSortDrawable() {
        return load(R.drawable.ico_sort_minor);
    }

    public static Drawable sortIcon() {
        return load(R.drawable.ico_sort_minor);
    }

    public static Drawable getFilterDrawable() {
        return load(R.drawable.ico_filter_minor);
    }

    public static Drawable getFilterIcon() {
        return load(R.drawable.ico_filter_minor);
    }

    public static Drawable filterIcon() {
        return load(R.drawable.ico_filter_minor);
    }

    public static Drawable getMenuDrawable() {
        return load(R.drawable.ico_more_vertical);
    }

    public static Drawable getMenuIcon() {
        return load(R.drawable.ico_more_vertical);
    }

    public static Drawable getInfoIcon() {
        // Uses icon_info_small, not the ico_info behind getDrawable, getSecondaryDrawable and
        // getPlaceholderDrawable.
        return load(R.drawable.icon_info_small);
    }
}
