/*
 * Gathers, under many names, a small set of palette tokens and a run of small int keys, all static
 * constants fixed when the class first loads. Many names share one token, so recoloring a token in
 * ColorTokens moves every alias at once, while editing one field here moves only that name. Most
 * colors come from ColorTokens; the greens are looked up through DpUtils.resolveColor. The one
 * instance method, getBackgroundColor, is reached through INSTANCE and reads SemanticColors on
 * each call.
 */
package app.sticky;

import com.quadenex.android.R;

import app.theme.ColorTokens;
import app.theme.SemanticColors;
import app.util.DpUtils;

/**
 * The keys that screens hand to their builders: the palette colors of texts, icons, lines and
 * backgrounds (taken from ColorTokens), and the small int keys of actions, item kinds and styles.
 */
public final class ActionKeys {
    /**
     * The only instance, since the constructor is private; it exists so callers can reach
     * getBackgroundColor, the one non-static member.
     */
    public static final ActionKeys INSTANCE = new ActionKeys();

    /**
     * The accent color, read through getColor().
     */
    public static final ColorScheme ACCENT_SCHEME = new ColorScheme(ColorTokens.navy50);

    /**
     * Key numbers start here at 1 and run to 33 across the class; no two keys share a number, and
     * no field holds 14 or 23.
     */
    public static final int A = 1;
    /**
     * The accent pair is navy50 when active and gray40 when idle, the same pair as selectedColor
     * and unselectedColor further down.
     */
    public static final int ACCENT_ACTIVE = ColorTokens.navy50;
    public static final int ACCENT_IDLE = ColorTokens.gray40;
    /**
     * BACKGROUND through BADGE_BACKGROUND_COLOR all hold gray05; editing one alias leaves the
     * others on gray05.
     */
    public static final int BACKGROUND = ColorTokens.gray05;
    public static final int BACKGROUND_COLOR = ColorTokens.gray05;
    public static final int BADGE_BACKGROUND = ColorTokens.gray05;
    public static final int BADGE_BACKGROUND_COLOR = ColorTokens.gray05;
    /**
     * Badge text uses gray90, the token shared by TEXT, LABEL_COLOR and most body-text names in
     * this class.
     */
    public static final int BADGE_TEXT_COLOR = ColorTokens.gray90;
    public static final int BORDER_COLOR = ColorTokens.gray30;
    public static final int BUTTON_BACKGROUND_COLOR = ColorTokens.gray05;
    public static final int BUTTON_STROKE_COLOR = ColorTokens.gray30;
    public static final int CAPTION_COLOR = ColorTokens.gray50;
    /**
     * COLOR_ERROR, TEXT_ERROR and the lower-case error names such as errorColor and errorTextColor
     * all point at red70.
     */
    public static final int COLOR_ERROR = ColorTokens.red70;
    /**
     * COLOR_PRIMARY is navy50, while colorPrimary further down is systemWhite; the names differ
     * only in case but hold different colors.
     */
    public static final int COLOR_PRIMARY = ColorTokens.navy50;
    public static final int COLOR_SECONDARY = ColorTokens.gray50;
    /**
     * Unlike the colors around it, this is key number 2, not a color; COMPACT_ICON (2) and
     * ICON_COMPACT (8) are different keys.
     */
    public static final int COMPACT_ICON = 2;
    public static final int COMPLETE_ICON = 3;
    public static final int CONTENT_TEXT_COLOR = ColorTokens.gray90;
    /**
     * DEFAULT (4) and DEFAULT_TYPE (5) are keys, while DEFAULT_COLOR is the color gray90;
     * Dimens.DEFAULT is yet another value, a 12 dp size.
     */
    public static final int DEFAULT = 4;
    public static final int DEFAULT_COLOR = ColorTokens.gray90;
    public static final int DEFAULT_TYPE = 5;
    public static final int DESCRIPTION_COLOR = ColorTokens.gray50;
    public static final int DIVIDER = ColorTokens.gray30;
    public static final int DIVIDER_COLOR = ColorTokens.gray30;
    public static final int DONE = 6;
    /**
     * E, R, V, Y, k, p and x all hold gray90, the same token as TEXT.
     */
    public static final int E = ColorTokens.gray90;
    public static final int FILL_PRIMARY = ColorTokens.navy50;
    public static final int FILL_SECONDARY = ColorTokens.gray05;
    /**
     * Key 7.
     */
    public static final int HOME = 7;
    /**
     * ICON, ICON_TINT and ICON_TINT_COLOR take gray100, not the gray90 of the text names.
     */
    public static final int ICON = ColorTokens.gray100;
    public static final int ICON_ACCENT = ColorTokens.navy50;
    /**
     * ICON_COMPACT (8), ICON_ITEM (9), ICON_KEY (10) and ICON_REGULAR (11) are keys; ICON_REGULAR
     * and REGULAR_ICON (19) are not interchangeable.
     */
    public static final int ICON_COMPACT = 8;
    public static final int ICON_DISABLED = ColorTokens.gray40;
    public static final int ICON_ITEM = 9;
    public static final int ICON_KEY = 10;
    public static final int ICON_PRIMARY = ColorTokens.navy50;
    public static final int ICON_REGULAR = 11;
    /**
     * Selected icons pair a navy20 fill with a navy50 stroke, the same pair as activeBackground
     * and activeStroke.
     */
    public static final int ICON_SELECTED_BACKGROUND_COLOR = ColorTokens.navy20;
    public static final int ICON_SELECTED_STROKE_COLOR = ColorTokens.navy50;
    public static final int ICON_TINT = ColorTokens.gray100;
    public static final int ICON_TINT_COLOR = ColorTokens.gray100;
    /**
     * orange70 is also the token of warningIcon, orangeText, processTextColor and waitedTextColor.
     */
    public static final int ICON_WARNING = ColorTokens.orange70;
    public static final int INFO_TEXT_COLOR = ColorTokens.gray50;
    /**
     * KYC_NAVIGATION (12) and LABEL (13) are keys; LABEL is not the gray90 LABEL_COLOR.
     */
    public static final int KYC_NAVIGATION = 12;
    public static final int LABEL = 13;
    public static final int LABEL_COLOR = ColorTokens.gray90;
    public static final int LABEL_TEXT_COLOR = ColorTokens.gray90;
    /**
     * LARGE_SPACER is gray05 while SMALL_SPACER is gray30; both are colors, not sizes.
     */
    public static final int LARGE_SPACER = ColorTokens.gray05;
    public static final int LAST_UPDATE = ColorTokens.gray50;
    public static final int LAST_UPDATE_COLOR = ColorTokens.gray50;
    public static final int LINE = ColorTokens.gray30;
    public static final int NAV_BAR_BACKGROUND = ColorTokens.gray05;
    /**
     * NEGATIVE (15), NEUTRAL (16) and POSITIVE (17) are keys, not the red70, gray50 and green
     * colors held by negativeColor, neutralColor and positiveColor.
     */
    public static final int NEGATIVE = 15;
    public static final int NEUTRAL = 16;
    public static final int POSITIVE = 17;
    public static final int PREFIX_BACKGROUND = ColorTokens.gray05;
    /**
     * PRIMARY is key 18 here but 1 in Dimens, and SECONDARY is 21 here but 2 there, so a value
     * from one class does not match the other.
     */
    public static final int PRIMARY = 18;
    /**
     * Resolved through DpUtils.resolveColor once, when ActionKeys first loads; every green field
     * here does the same lookup at load, and later changes to what it returns are not seen.
     */
    public static final int PROFIT_LABEL = DpUtils.resolveColor(com.quadenex.android.R.color.green70);
    public static final int R = ColorTokens.gray90;
    /**
     * Key 19.
     */
    public static final int REGULAR_ICON = 19;
    /**
     * Key 20.
     */
    public static final int RISK_PROFILE_FORM = 20;
    public static final int RUPIAH_COLOR = ColorTokens.gray90;
    public static final int RUPIAH_LABEL = ColorTokens.gray90;
    public static final int SCREEN_BACKGROUND = ColorTokens.gray05;
    public static final int SECONDARY = 21;
    public static final int SECONDARY_LABEL_COLOR = ColorTokens.gray50;
    /**
     * SEPARATOR is key 22, while SEPARATOR_COLOR is the color gray30.
     */
    public static final int SEPARATOR = 22;
    public static final int SEPARATOR_COLOR = ColorTokens.gray30;
    /**
     * gray10 is also the token of grayBackground, neutralBackground, placeholderBackground and
     * placeholderColor.
     */
    public static final int SKELETON_COLOR = ColorTokens.gray10;
    public static final int SMALL_SPACER = ColorTokens.gray30;
    /**
     * SPACER_TYPE (24) and spacerViewType (33) are two separate keys.
     */
    public static final int SPACER_TYPE = 24;
    /**
     * Key 25.
     */
    public static final int SUPPORT_ICON = 25;
    public static final int TEXT = ColorTokens.gray90;
    public static final int TEXT_COLOR = ColorTokens.gray90;
    public static final int TEXT_ERROR = ColorTokens.red70;
    public static final int TEXT_PRIMARY = ColorTokens.gray90;
    public static final int TEXT_SECONDARY = ColorTokens.gray50;
    /**
     * Key 26.
     */
    public static final int TINT_KEY = 26;
    public static final int TITLE = ColorTokens.gray90;
    /**
     * TOOLBAR (27) and TOOLBAR_KEY (28) are separate keys.
     */
    public static final int TOOLBAR = 27;
    public static final int TOOLBAR_KEY = 28;
    public static final int V = ColorTokens.gray90;
    public static final int Y = ColorTokens.gray90;
    /**
     * From here the names are lower-case aliases, many repeating an upper-case one; accentColor
     * and ACCENT_ACTIVE, for example, both hold navy50.
     */
    public static final int accentColor = ColorTokens.navy50;
    public static final int accordionSubtitleColor = ColorTokens.gray50;
    public static final int actionIconTint = ColorTokens.gray100;
    public static final int activeBackground = ColorTokens.navy20;
    public static final int activeStroke = ColorTokens.navy50;
    public static final int activeStrokeColor = ColorTokens.navy50;
    public static final int background = ColorTokens.gray05;
    public static final int backgroundColor = ColorTokens.gray05;
    public static final int balanceColor = ColorTokens.navy50;
    public static final int blueBackground = ColorTokens.navy20;
    public static final int blueText = ColorTokens.navy50;
    public static final int bodyColor = ColorTokens.gray90;
    public static final int borderColor = ColorTokens.gray30;
    /**
     * Borders use three tokens: red70 for error, gray50 for neutral and gray30 for the plain
     * borderColor.
     */
    public static final int borderError = ColorTokens.red70;
    public static final int borderNeutral = ColorTokens.gray50;
    public static final int calloutText = ColorTokens.navy50;
    public static final int captionColor = ColorTokens.gray50;
    public static final int cardBackgroundColor = ColorTokens.gray05;
    public static final int cardBorderColor = ColorTokens.gray30;
    public static final int cardStrokeColor = ColorTokens.gray30;
    public static final int cellSubtitleColor = ColorTokens.gray50;
    public static final int chartLineColor = ColorTokens.navy50;
    public static final int circleColor = ColorTokens.gray05;
    public static final int clearLineColor = ColorTokens.gray30;
    public static final int color = ColorTokens.gray90;
    public static final int colorBackground = ColorTokens.gray05;
    public static final int colorBorder = ColorTokens.gray30;
    public static final int colorIcon = ColorTokens.gray100;
    /**
     * systemWhite is also held by colorOnPrimary, colorPrimary, onTooltipColor and snackbarText.
     */
    public static final int colorInverse = ColorTokens.systemWhite;
    public static final int colorLabel = ColorTokens.gray90;
    /**
     * Link states step from gray40 when disabled to navy50 when normal and navy70 when pressed.
     */
    public static final int colorLinkDisabled = ColorTokens.gray40;
    public static final int colorLinkNormal = ColorTokens.navy50;
    public static final int colorLinkPressed = ColorTokens.navy70;
    public static final int colorMuted = ColorTokens.gray40;
    public static final int colorNegative = ColorTokens.red70;
    public static final int colorNeutral = ColorTokens.gray50;
    public static final int colorNeutralNormal = ColorTokens.gray50;
    /**
     * colorNeutralNormal, colorNeutralPressed and colorNeutralStrong all hold gray50; only
     * colorLinkPressed, pressedStroke and pressedActiveBackground step to navy70.
     */
    public static final int colorNeutralPressed = ColorTokens.gray50;
    public static final int colorNeutralStrong = ColorTokens.gray50;
    public static final int colorOnPrimary = ColorTokens.systemWhite;
    public static final int colorOutline = ColorTokens.gray30;
    public static final int colorPositive = DpUtils.resolveColor(com.quadenex.android.R.color.green70);
    /**
     * The primary family spans systemWhite for colorPrimary, navy70 for Dark, navy50 for Light and
     * navy40 for Mid.
     */
    public static final int colorPrimary = ColorTokens.systemWhite;
    public static final int colorPrimaryDark = ColorTokens.navy70;
    public static final int colorPrimaryLight = ColorTokens.navy50;
    public static final int colorPrimaryMid = ColorTokens.navy40;
    public static final int colorSecondary = ColorTokens.gray50;
    /**
     * Same green lookup as colorPositive and profitColor, done once at class load.
     */
    public static final int colorSharia = DpUtils.resolveColor(com.quadenex.android.R.color.green70);
    public static final int colorSurface = ColorTokens.gray05;
    public static final int colorText = ColorTokens.gray90;
    public static final int colorTextPrimary = ColorTokens.gray90;
    public static final int colorTextSecondary = ColorTokens.gray50;
    public static final int colorTile = ColorTokens.gray05;
    public static final int confirmationBackgroundColor = ColorTokens.gray05;
    public static final int confirmationTextColor = ColorTokens.gray90;
    public static final int decreaseColor = ColorTokens.red70;
    public static final int defaultBackground = ColorTokens.gray05;
    public static final int defaultFillColor = ColorTokens.gray05;
    public static final int defaultLineColor = ColorTokens.gray30;
    public static final int defaultText = ColorTokens.gray90;
    public static final int descriptionColor = ColorTokens.gray50;
    public static final int descriptionText = ColorTokens.gray50;
    public static final int descriptionTextColor = ColorTokens.gray50;
    public static final int dialogBackground = ColorTokens.gray05;
    public static final int disabledColor = ColorTokens.gray40;
    public static final int divider = ColorTokens.gray30;
    public static final int dividerColor = ColorTokens.gray30;
    /**
     * The done status pairs a green20 background with green70 text; failed pairs crimson20 with
     * red70, and process and waited both pair orange10 with orange70.
     */
    public static final int doneBackgroundColor = DpUtils.resolveColor(com.quadenex.android.R.color.green20);
    public static final int doneTextColor = DpUtils.resolveColor(com.quadenex.android.R.color.green70);
    public static final int dotsIconColor = ColorTokens.gray100;
    public static final int downloadIconTint = ColorTokens.navy50;
    public static final int enabledColor = ColorTokens.gray90;
    /**
     * crimson20 is the same token as Colors.LAVENDER_BLUSH and failedBackgroundColor here.
     */
    public static final int errorBackground = ColorTokens.crimson20;
    public static final int errorColor = ColorTokens.red70;
    public static final int errorStroke = ColorTokens.red70;
    public static final int errorStrokeColor = ColorTokens.red70;
    public static final int errorTextColor = ColorTokens.red70;
    public static final int failedBackgroundColor = ColorTokens.crimson20;
    public static final int failedTextColor = ColorTokens.red70;
    public static final int fillBackground = ColorTokens.gray05;
    public static final int fillColor = ColorTokens.gray05;
    public static final int filterIconTint = ColorTokens.gray100;
    public static final int grayBackground = ColorTokens.gray10;
    public static final int grayText = ColorTokens.gray50;
    public static final int greenBackground = DpUtils.resolveColor(com.quadenex.android.R.color.green20);
    public static final int greenText = DpUtils.resolveColor(com.quadenex.android.R.color.green70);
    public static final int hintTextColor = ColorTokens.gray40;
    public static final int iconTint = ColorTokens.gray100;
    public static final int idleIcon = ColorTokens.gray40;
    public static final int idleText = ColorTokens.gray40;
    public static final int imageBorderColor = ColorTokens.gray30;
    public static final int increaseColor = DpUtils.resolveColor(com.quadenex.android.R.color.green70);
    public static final int indicatorTint = ColorTokens.navy50;
    public static final int infoBackground = ColorTokens.gray05;
    public static final int infoIcon = ColorTokens.gray50;
    /**
     * Key 29.
     */
    public static final int investmentKey = 29;
    public static final int k = ColorTokens.gray90;
    public static final int labelBackgroundColor = ColorTokens.gray05;
    public static final int labelColor = ColorTokens.gray90;
    public static final int labelText = ColorTokens.gray90;
    public static final int labelTextColor = ColorTokens.gray90;
    public static final int lastUpdateTextColor = ColorTokens.gray50;
    public static final int lineColor = ColorTokens.gray30;
    public static final int linkColor = ColorTokens.navy50;
    public static final int loadingIcon = ColorTokens.navy50;
    public static final int loadingText = ColorTokens.navy50;
    public static final int lossColor = ColorTokens.red70;
    public static final int negativeColor = ColorTokens.red70;
    public static final int neutralAccentColor = ColorTokens.gray50;
    public static final int neutralBackground = ColorTokens.gray10;
    public static final int neutralColor = ColorTokens.gray50;
    public static final int onTooltipColor = ColorTokens.systemWhite;
    /**
     * orange10 is also the token of processBackgroundColor, waitedBackgroundColor and
     * warningBackground.
     */
    public static final int orangeBackground = ColorTokens.orange10;
    public static final int orangeText = ColorTokens.orange70;
    public static final int outlineStroke = ColorTokens.gray30;
    public static final int p = ColorTokens.gray90;
    public static final int placeholderBackground = ColorTokens.gray10;
    public static final int placeholderColor = ColorTokens.gray10;
    public static final int positiveColor = DpUtils.resolveColor(com.quadenex.android.R.color.green70);
    /**
     * navy70 matches pressedStroke and colorLinkPressed.
     */
    public static final int pressedActiveBackground = ColorTokens.navy70;
    public static final int pressedStroke = ColorTokens.navy70;
    public static final int primaryTextColor = ColorTokens.gray90;
    public static final int processBackgroundColor = ColorTokens.orange10;
    public static final int processTextColor = ColorTokens.orange70;
    /**
     * Key 30.
     */
    public static final int productKey = 30;
    public static final int profitColor = DpUtils.resolveColor(com.quadenex.android.R.color.green70);
    public static final int profitIconColor = DpUtils.resolveColor(com.quadenex.android.R.color.green70);
    public static final int redColor = ColorTokens.red70;
    public static final int secondaryTextColor = ColorTokens.gray50;
    public static final int selectedColor = ColorTokens.navy50;
    public static final int selectedStroke = ColorTokens.navy50;
    public static final int selectedStrokeColor = ColorTokens.navy50;
    public static final int separatorColor = ColorTokens.gray30;
    /**
     * A key number (31), not a pixel height; the 1 dp line size is Dimens.dividerHeight.
     */
    public static final int separatorHeight = 31;
    /**
     * Key 32.
     */
    public static final int separatorStyle = 32;
    public static final int snackbarText = ColorTokens.systemWhite;
    /**
     * Key 33, the highest key number in this class.
     */
    public static final int spacerViewType = 33;
    public static final int stagnantColor = ColorTokens.gray50;
    /**
     * Step colors run navy20 for the background, navy50 when created, gray40 by default and red70
     * when failed.
     */
    public static final int stepBackgroundColor = ColorTokens.navy20;
    public static final int stepCreated = ColorTokens.navy50;
    public static final int stepDefault = ColorTokens.gray40;
    public static final int stepFailed = ColorTokens.red70;
    public static final int strokeColor = ColorTokens.gray30;
    public static final int surfaceColor = ColorTokens.gray05;
    public static final int swatchColor = ColorTokens.gray05;
    public static final int textColor = ColorTokens.gray90;
    public static final int textColorDefault = ColorTokens.gray90;
    public static final int textColorMuted = ColorTokens.gray40;
    public static final int tickIconColor = ColorTokens.gray100;
    public static final int titleTextColor = ColorTokens.gray90;
    /**
     * navy50, named as the partner of onTooltipColor, which holds systemWhite.
     */
    public static final int tooltipColor = ColorTokens.navy50;
    public static final int unselectedColor = ColorTokens.gray40;
    public static final int valueTextColor = ColorTokens.gray90;
    public static final int waitedBackgroundColor = ColorTokens.orange10;
    public static final int waitedTextColor = ColorTokens.orange70;
    public static final int warningBackground = ColorTokens.orange10;
    public static final int warningIcon = ColorTokens.orange70;
    public static final int x = ColorTokens.gray90;

    /**
     * Private, so INSTANCE is the only object; the static fields need no instance.
     */
    private ActionKeys() {
    }

    /**
     * The dimmed backdrop behind a coach mark.
     */
    public int getBackgroundColor() {
        // Read from SemanticColors.instance on every call, not fixed at load like the fields; as
        // an instance method it is called through INSTANCE.
        return SemanticColors.instance.overlayColor();
    }

    /**
     * Wraps one color int fixed at construction; getColor returns it unchanged, and ACCENT_SCHEME
     * is the one built in this class.
     */
    public static final class ColorScheme {
        private final int color;

        public ColorScheme(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }
}
