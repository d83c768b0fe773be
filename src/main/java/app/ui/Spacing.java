/*
 * Fixed spacing steps in pixels. x0 is 0, and every other constant reads its size from a dimension
 * resource once, when the enum class initializes. Because that step calls AppContext.getContext,
 * AppContext.context has to be set before any Spacing is first used. Otherwise initialization
 * fails and the class stays unusable for the rest of the process. The sizes never update
 * afterwards, even if resources change. The DP and SPACING aliases and DEFAULT name the same
 * constants, so == holds between each alias and its constant.
 */
package app.ui;

import com.quadenex.android.R;

public enum Spacing {
    x0(0),
    x1(AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.space_x1)),
    x2(AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.space_x2)),
    x4(AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.space_x4)),
    x8(AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.space_x8)),
    x12(AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.space_x12)),
    x16(AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.space_x16)),
    x20(AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.space_x20)),
    x24(AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.space_x24)),
    x28(AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.space_x28)),
    x32(AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.space_x32)),
    x40(AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.space_x40)),
    x48(AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.space_x48)),
    x56(AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.space_x56)),
    x60(AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.space_x60)),
    x100(AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.space_x100));

    /**
     * The sizes under the other names some screens use.
     */
    public static final Spacing DP0 = x0;
    public static final Spacing DP1 = x1;
    public static final Spacing DP4 = x4;
    public static final Spacing DP12 = x12;
    public static final Spacing DP16 = x16;
    public static final Spacing SPACING_16 = x16;
    /** No spacing: the coach mark's default highlight padding. */
    public static final Spacing DEFAULT = x0;

    /**
     * pixels and value always hold the same number, set once in the constructor.
     */
    public final int pixels;
    // pixels, under the name some screens read
    public final int value;

    Spacing(int pixels) {
        this.pixels = pixels;
        this.value = pixels;
    }
}
