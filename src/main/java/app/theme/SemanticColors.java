package app.theme;

import app.imageloader.UiUtils;

public final class SemanticColors {
    /**
     * A single shared instance; each getter returns a ColorTokens field, which triggers
     * ColorTokens class initialization on first use.
     */
    public final static SemanticColors instance = new SemanticColors();

    public int accentColor() {
        return ColorTokens.navy50;
    }

    public int backgroundColor() {
        // Always equal to cardColor.
        return cardColor();
    }

    public int borderColor() {
        return ColorTokens.gray30;
    }

    public int cardColor() {
        return ColorTokens.gray05;
    }

    public int chipColor() {
        return ColorTokens.gray20;
    }

    public int dividerColor() {
        return ColorTokens.gray80;
    }

    public int hintColor() {
        return ColorTokens.gray40;
    }

    public int iconColor() {
        return ColorTokens.gray100;
    }

    public int inverseTextColor() {
        return ColorTokens.systemWhite;
    }

    public int onPrimaryColor() {
        return ColorTokens.systemWhite;
    }

    public int overlayColor() {
        // gray100 with alpha 0.5; this is computed again on every call.
        return UiUtils.colorWithAlpha(ColorTokens.gray100, 0.5F);
    }

    public int primaryTextColor() {
        // Always equal to secondaryTextColor (gray90).
        return secondaryTextColor();
    }

    public int secondaryTextColor() {
        return ColorTokens.gray90;
    }

    public int subtextColor() {
        return ColorTokens.gray50;
    }

    public int surfaceColor() {
        return ColorTokens.gray05;
    }
}
