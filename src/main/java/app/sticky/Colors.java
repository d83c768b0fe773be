/*
 * Maps names to palette colors as static constants set once when the class loads. Most read a
 * ColorTokens token directly; positive goes through DpUtils.resolveColor and scrim through
 * UiUtils.colorWithAlpha, both run at load. Many names share a token, so editing one field changes
 * only that name.
 */
package app.sticky;

import com.quadenex.android.R;

import app.imageloader.UiUtils;
import app.theme.ColorTokens;
import app.util.DpUtils;

/**
 * Palette colors of texts, icons, lines and backgrounds, taken from ColorTokens.
 */
public final class Colors {
    public static final int APT_BG = ColorTokens.gray05;
    /**
     * gray90 here, while Dimens.DEFAULT_COLOR, a similar name, holds gray30.
     */
    public static final int DEFAULT_COLOR = ColorTokens.gray90;
    /**
     * crimson20, the same token as ActionKeys.errorBackground and failedBackgroundColor.
     */
    public static final int LAVENDER_BLUSH = ColorTokens.crimson20;
    public static final int LIST_ITEM = ColorTokens.gray90;
    public static final int NAV_TITLE = ColorTokens.gray90;
    public static final int TEXT_PRIMARY = ColorTokens.gray90;
    public static final int alertText = ColorTokens.red70;
    public static final int background = ColorTokens.gray05;
    public static final int backgroundColor = ColorTokens.gray05;
    public static final int border = ColorTokens.gray30;
    public static final int cardBackground = ColorTokens.gray05;
    public static final int cardBorder = ColorTokens.gray30;
    public static final int divider = ColorTokens.gray30;
    public static final int error = ColorTokens.red70;
    public static final int errorText = ColorTokens.red70;
    /**
     * fallback holds gray50, the token of secondaryText and neutral.
     */
    public static final int fallback = ColorTokens.gray50;
    /**
     * foreground is systemWhite, not one of the gray text tokens.
     */
    public static final int foreground = ColorTokens.systemWhite;
    public static final int iconColor = ColorTokens.gray100;
    public static final int iconTint = ColorTokens.gray100;
    public static final int negative = ColorTokens.red70;
    public static final int neutral = ColorTokens.gray50;
    /**
     * Looked up once at class load, unlike the direct ColorTokens reads around it, so later
     * changes to what resolveColor returns are not seen.
     */
    public static final int positive = DpUtils.resolveColor(R.color.green70);
    public static final int primaryText = ColorTokens.gray90;
    public static final int radioHint = ColorTokens.gray50;
    public static final int radioLabel = ColorTokens.gray90;
    /**
     * gray100 passed with an alpha argument of 0.6, computed once at class load rather than per
     * use.
     */
    public static final int scrim = UiUtils.colorWithAlpha(ColorTokens.gray100, 0.6F);
    public static final int secondaryText = ColorTokens.gray50;
    public static final int secondaryTextColor = ColorTokens.gray50;
    public static final int separatorColor = ColorTokens.gray30;
    public static final int stroke = ColorTokens.gray30;
    public static final int strokeColor = ColorTokens.gray30;
    public static final int strokeColorAlt = ColorTokens.gray30;
    public static final int surface = ColorTokens.gray05;
    public static final int switchStrokeColor = ColorTokens.gray30;
    public static final int textColor = ColorTokens.gray90;
    public static final int textColorAccent = ColorTokens.navy50;
    public static final int textColorSecondary = ColorTokens.gray50;
    public static final int textPrimary = ColorTokens.gray90;
    public static final int textSecondary = ColorTokens.gray50;

    private Colors() {
    }
}
