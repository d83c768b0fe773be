package app.theme;

import app.imageloader.UiUtils;

public final class SemanticColors {
    /**
     * A single shared instance; each getter returns a ColorTokens field, which triggers
     * ColorTokens class initialization on first use.
     */
    public final static SemanticColors instance = new SemanticColors();

    /**
     * The same instance under the names the callers read it by.
     */
    public final static SemanticColors INSTANCE = instance;
    public final static SemanticColors primaryTextColor = instance;

    // Getter forms of the colours below, and the text colours of a scheme: getDefault and getDark
    // are the primary text colour, getLight the inverse one, getColor the surface.
    public int getPrimaryTextColor() {
        return primaryTextColor();
    }

    public int getOverlayColor() {
        return overlayColor();
    }

    public int getPrimaryBackgroundColor() {
        return backgroundColor();
    }

    public int getThumbColor() {
        return inverseTextColor();
    }

    public int getColor() {
        return surfaceColor();
    }

    public int getDefault() {
        return primaryTextColor();
    }

    public int getDark() {
        return primaryTextColor();
    }

    public int getLight() {
        return inverseTextColor();
    }

    // The switch track colours: unchecked, its stroke, and unchecked while disabled.
    public int getTrackColor() {
        return chipColor();
    }

    public int getTrackStrokeColor() {
        return borderColor();
    }

    public int getDisabledTrackColor() {
        return cardColor();
    }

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
