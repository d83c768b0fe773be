/*
 * Resolves the palette once, when the class is first initialized. The static blocks and static
 * field initializers run top to bottom, and each passes an R.color id to DpUtils.resolveColor.
 * Only some results are kept in public static int fields, which SemanticColors and other callers
 * read directly; the other calls run and their return values are dropped. Each field is set by a
 * method call, so none is a compile-time constant, and callers read its value at run time rather
 * than copying it into their own class. If any resolveColor call throws, the class fails to
 * initialize, and every later read of any field fails too.
 */
package app.theme;

import com.quadenex.android.R;

import app.util.DpUtils;

/**
 * No constructor is declared, so Java supplies a public no-argument one; every member is static,
 * so nothing here needs an object.
 */
public final class ColorTokens extends Object {
    /**
     * Only ever null, so INSTANCE is null too. A read such as INSTANCE.gray30 compiles to a static
     * access and does not throw, but calling any Object method through it throws
     * NullPointerException.
     */
    public final static ColorTokens instance = null;

    /**
     * The same (null) instance under the name the callers read; they only use it to reach the
     * static fields.
     */
    public final static ColorTokens INSTANCE = instance;

    // Every palette entry is resolved in order; only the ones used elsewhere are kept.
    static {
        // The returned int is dropped, but the call still runs, so a bad id here fails class
        // initialization just as one in a kept field would.
        DpUtils.resolveColor(R.color.teal0);
        DpUtils.resolveColor(R.color.teal05);
        DpUtils.resolveColor(R.color.teal10);
        DpUtils.resolveColor(R.color.teal20);
        DpUtils.resolveColor(R.color.teal30);
        DpUtils.resolveColor(R.color.teal40);
        DpUtils.resolveColor(R.color.teal50);
        DpUtils.resolveColor(R.color.teal60);
        DpUtils.resolveColor(R.color.teal70);
        DpUtils.resolveColor(R.color.teal80);
        DpUtils.resolveColor(R.color.teal90);
        DpUtils.resolveColor(R.color.teal100);
        DpUtils.resolveColor(R.color.navy0);
        DpUtils.resolveColor(R.color.navy05);
        DpUtils.resolveColor(R.color.navy10);
    }

    /**
     * Kept fields are assigned in the same top-to-bottom pass as the blocks around them, so navy20
     * gets its value after navy10's call and before navy60's.
     */
    public final static int navy20 = DpUtils.resolveColor(R.color.navy20);

    public final static int navy30 = DpUtils.resolveColor(R.color.navy30);

    public final static int navy40 = DpUtils.resolveColor(R.color.navy40);

    /**
     * SemanticColors.accentColor returns this value.
     */
    public final static int navy50 = DpUtils.resolveColor(R.color.navy50);

    static {
        DpUtils.resolveColor(R.color.navy60);
    }

    public final static int navy70 = DpUtils.resolveColor(R.color.navy70);

    static {
        DpUtils.resolveColor(R.color.navy80);
        DpUtils.resolveColor(R.color.navy90);
        DpUtils.resolveColor(R.color.navy100);
        DpUtils.resolveColor(R.color.grape0);
        DpUtils.resolveColor(R.color.grape05);
        DpUtils.resolveColor(R.color.grape10);
        DpUtils.resolveColor(R.color.grape20);
        DpUtils.resolveColor(R.color.grape30);
        DpUtils.resolveColor(R.color.grape40);
        DpUtils.resolveColor(R.color.grape50);
        DpUtils.resolveColor(R.color.grape60);
        DpUtils.resolveColor(R.color.grape70);
        DpUtils.resolveColor(R.color.grape80);
        DpUtils.resolveColor(R.color.grape90);
        DpUtils.resolveColor(R.color.grape100);
        DpUtils.resolveColor(R.color.crimson0);
        DpUtils.resolveColor(R.color.crimson05);
        DpUtils.resolveColor(R.color.crimson10);
    }

    public final static int crimson20 = DpUtils.resolveColor(R.color.crimson20);

    static {
        DpUtils.resolveColor(R.color.crimson30);
        DpUtils.resolveColor(R.color.crimson40);
    }

    public final static int crimson50 = DpUtils.resolveColor(R.color.crimson50);

    static {
        DpUtils.resolveColor(R.color.crimson60);
    }

    public final static int crimson70 = DpUtils.resolveColor(R.color.crimson70);

    static {
        DpUtils.resolveColor(R.color.crimson80);
        DpUtils.resolveColor(R.color.crimson90);
        DpUtils.resolveColor(R.color.crimson100);
        DpUtils.resolveColor(R.color.red0);
        DpUtils.resolveColor(R.color.red05);
        DpUtils.resolveColor(R.color.red10);
        DpUtils.resolveColor(R.color.red20);
        DpUtils.resolveColor(R.color.red30);
        DpUtils.resolveColor(R.color.red40);
        DpUtils.resolveColor(R.color.red50);
        DpUtils.resolveColor(R.color.red60);
    }

    public final static int red70 = DpUtils.resolveColor(R.color.red70);

    static {
        DpUtils.resolveColor(R.color.red80);
        DpUtils.resolveColor(R.color.red90);
        DpUtils.resolveColor(R.color.red100);
        DpUtils.resolveColor(R.color.orange0);
        DpUtils.resolveColor(R.color.orange05);
    }

    public final static int orange10 = DpUtils.resolveColor(R.color.orange10);

    static {
        DpUtils.resolveColor(R.color.orange20);
    }

    public final static int orange30 = DpUtils.resolveColor(R.color.orange30);

    static {
        DpUtils.resolveColor(R.color.orange40);
    }

    public final static int orange50 = DpUtils.resolveColor(R.color.orange50);

    static {
        DpUtils.resolveColor(R.color.orange60);
    }

    public final static int orange70 = DpUtils.resolveColor(R.color.orange70);

    static {
        DpUtils.resolveColor(R.color.orange80);
        DpUtils.resolveColor(R.color.orange90);
    }

    public final static int orange100 = DpUtils.resolveColor(R.color.orange100);

    static {
        DpUtils.resolveColor(R.color.yellow0);
        DpUtils.resolveColor(R.color.yellow05);
        DpUtils.resolveColor(R.color.yellow10);
        DpUtils.resolveColor(R.color.yellow20);
        DpUtils.resolveColor(R.color.yellow30);
        DpUtils.resolveColor(R.color.yellow40);
        DpUtils.resolveColor(R.color.yellow50);
        DpUtils.resolveColor(R.color.yellow60);
        DpUtils.resolveColor(R.color.yellow70);
    }

    public final static int yellow80 = DpUtils.resolveColor(R.color.yellow80);

    static {
        DpUtils.resolveColor(R.color.yellow90);
        DpUtils.resolveColor(R.color.yellow100);
        DpUtils.resolveColor(R.color.green0);
        DpUtils.resolveColor(R.color.green05);
        DpUtils.resolveColor(R.color.green10);
        DpUtils.resolveColor(R.color.green20);
        DpUtils.resolveColor(R.color.green30);
        DpUtils.resolveColor(R.color.green40);
        DpUtils.resolveColor(R.color.green50);
        DpUtils.resolveColor(R.color.green60);
        DpUtils.resolveColor(R.color.green70);
        DpUtils.resolveColor(R.color.green80);
        DpUtils.resolveColor(R.color.green90);
        DpUtils.resolveColor(R.color.green100);
        DpUtils.resolveColor(R.color.gray0);
    }

    /**
     * SemanticColors returns this from both cardColor and surfaceColor, and backgroundColor
     * reaches it through cardColor.
     */
    public final static int gray05 = DpUtils.resolveColor(R.color.gray05);

    public final static int gray10 = DpUtils.resolveColor(R.color.gray10);

    /**
     * SemanticColors.chipColor returns this, and so does the switch track's getTrackColor, which
     * calls chipColor.
     */
    public final static int gray20 = DpUtils.resolveColor(R.color.gray20);

    /**
     * This must stay above STROKE_DEFAULT_COLOR. An initializer may name an earlier static field,
     * but naming a later one by its simple name is an illegal forward reference, and a qualified
     * one (ColorTokens.gray30) would read the default 0.
     */
    public final static int gray30 = DpUtils.resolveColor(R.color.gray30);

    // The default colour of a stroke (a separator line or a border).
    public final static int STROKE_DEFAULT_COLOR = gray30;

    /**
     * SemanticColors.hintColor returns this.
     */
    public final static int gray40 = DpUtils.resolveColor(R.color.gray40);

    public final static int gray50 = DpUtils.resolveColor(R.color.gray50);

    static {
        DpUtils.resolveColor(R.color.gray60);
        DpUtils.resolveColor(R.color.gray70);
    }

    /**
     * SemanticColors.dividerColor returns this.
     */
    public final static int gray80 = DpUtils.resolveColor(R.color.gray80);

    /**
     * Copied by value into CARD_PRODUCT_TITLE_COLOR. SemanticColors.secondaryTextColor also
     * returns it, and primaryTextColor, getDefault and getDark forward to that.
     */
    public final static int gray90 = DpUtils.resolveColor(R.color.gray90);

    /**
     * Copied into darkStatusBarColor and returned by SemanticColors.iconColor; overlayColor passes
     * it with 0.5F to UiUtils.colorWithAlpha.
     */
    public final static int gray100 = DpUtils.resolveColor(R.color.gray100);

    // The title and description colours of a full empty state (FullEmptyStateView).
    public final static int CARD_PRODUCT_TITLE_COLOR = gray90;
    /**
     * Holds the same int as gray50, which SemanticColors.subtextColor also returns; both are final
     * and set once, so they never differ.
     */
    public final static int FLOATING_BUTTON_BLUE_SECONDARY_TEXT_COLOR = gray50;

    // The status bar colour under a dimmed sheet: dark, so the bar gets light icons.
    public final static int darkStatusBarColor = gray100;

    static {
        DpUtils.resolveColor(R.color.coolGray0);
        DpUtils.resolveColor(R.color.coolGray05);
        DpUtils.resolveColor(R.color.coolGray10);
        DpUtils.resolveColor(R.color.coolGray20);
        DpUtils.resolveColor(R.color.coolGray30);
        DpUtils.resolveColor(R.color.coolGray40);
        DpUtils.resolveColor(R.color.coolGray50);
        DpUtils.resolveColor(R.color.coolGray60);
        DpUtils.resolveColor(R.color.coolGray70);
        DpUtils.resolveColor(R.color.coolGray80);
        DpUtils.resolveColor(R.color.coolGray90);
        DpUtils.resolveColor(R.color.coolGray100);
    }

    /**
     * SemanticColors returns this from inverseTextColor and onPrimaryColor, and through
     * inverseTextColor from getThumbColor and getLight.
     */
    public final static int systemWhite = DpUtils.resolveColor(R.color.systemWhite);

    static {
        // These calls are the last step of class initialization and run after every kept field
        // above has its value, yet a throw here still fails the whole class.
        DpUtils.resolveColor(R.color.systemOffWhite);
        DpUtils.resolveColor(R.color.systemBlack);
        DpUtils.resolveColor(R.color.systemBlack01);
        DpUtils.resolveColor(R.color.brandLightPink);
        DpUtils.resolveColor(R.color.brandJadeGreen);
        DpUtils.resolveColor(R.color.brandCucumber);
    }

}
