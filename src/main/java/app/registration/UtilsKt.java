/*
 * Static helpers for views and strings used around the registration screens. Layout helpers edit a
 * ConstraintSet one anchor at a time, patch margins and paddings while keeping any side given as
 * null, and toggle ripple, visibility and dividers on Component views. String helpers strip
 * non-ASCII characters, test for blank text and map asset type keys to label resources. The
 * helpers share no state, and each call works only on the arguments it receives.
 */
package app.registration;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.quadenex.android.R;

import app.card.CardContainer;
import collections.CollectionUtils;
import app.imageloader.ConstraintPoint;
import app.imageloader.DrawableHelper;
import app.text.ranges.StringSearch;
import app.ui.AppContext;
import app.ui.Component;
import app.ui.ComponentException;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;

import kotlin.jvm.internal.Intrinsics;

import java.text.Normalizer;
import java.util.regex.Pattern;

public final class UtilsKt {
    /**
     * Clears the connection on the point's side using ConstraintSet's own two-argument call; no
     * target or margin is given here.
     */
    public static final void connect(ConstraintSet constraintSet, ConstraintPoint constraintPoint) {
        constraintSet.clear(constraintPoint.id, constraintPoint.side);
    }

    // Sides: 1 left, 2 right, 3 top, 4 bottom, 5 baseline, 6 start, 7 end.
    public static final void connectWithMargin(ConstraintSet constraintSet, ConstraintPoint start, ConstraintPoint end, int margin) {
        // Anchors one side of the start view to one side of the end view and sets that side's
        // margin. Each side may point to only one target, so the competing field for that side is
        // reset to -1, ConstraintSet's unset value. For example, top (3) to bottom (4) with margin
        // 16 sets topToBottom to the end id, topToTop to -1 and baseline to -1, then sets
        // topMargin to 16.
        int startId = start.id;
        int startSide = start.side;
        int endId = end.id;
        int endSide = end.side;
        // All edits go into this set's parameters for the start view's id and reach views only
        // when the set is applied.
        ConstraintSet.Constraint constraint = constraintSet.getParameters(startId);
        switch (startSide) {
            case 1:
                if (endSide == 1) {
                    ConstraintSet.Layout layout = constraint.layout;
                    layout.leftToLeft = endId;
                    layout.leftToRight = -1;
                } else if (endSide == 2) {
                    ConstraintSet.Layout layout = constraint.layout;
                    layout.leftToRight = endId;
                    layout.leftToLeft = -1;
                } else {
                    StringBuilder message = new StringBuilder("Left to ");
                    message.append(sideToString(endSide));
                    message.append(" undefined");
                    throw new IllegalArgumentException(message.toString());
                }
                constraint.layout.leftMargin = margin;
                return;
            case 2:
                if (endSide == 1) {
                    ConstraintSet.Layout layout = constraint.layout;
                    layout.rightToLeft = endId;
                    layout.rightToRight = -1;
                } else if (endSide == 2) {
                    ConstraintSet.Layout layout = constraint.layout;
                    layout.rightToRight = endId;
                    layout.rightToLeft = -1;
                } else {
                    StringBuilder message = new StringBuilder("right to ");
                    message.append(sideToString(endSide));
                    message.append(" undefined");
                    throw new IllegalArgumentException(message.toString());
                }
                constraint.layout.rightMargin = margin;
                return;
            case 3:
                if (endSide == 3) {
                    constraint.layout.topToTop = endId;
                    constraint.layout.topToBottom = -1;
                } else {
                    if (endSide != 4) {
                        StringBuilder message = new StringBuilder("right to ");
                        message.append(sideToString(endSide));
                        message.append(" undefined");
                        throw new IllegalArgumentException(message.toString());
                    }
                    constraint.layout.topToBottom = endId;
                    constraint.layout.topToTop = -1;
                }
                // Anchoring top drops any baseline anchor, so the view is not held by baseline and
                // top at once.
                constraint.layout.baselineToBaseline = -1;
                constraint.layout.topMargin = margin;
                return;
            case 4:
                if (endSide == 4) {
                    constraint.layout.bottomToBottom = endId;
                    constraint.layout.bottomToTop = -1;
                } else {
                    if (endSide != 3) {
                        StringBuilder message = new StringBuilder("right to ");
                        message.append(sideToString(endSide));
                        message.append(" undefined");
                        throw new IllegalArgumentException(message.toString());
                    }
                    constraint.layout.bottomToTop = endId;
                    constraint.layout.bottomToBottom = -1;
                }
                constraint.layout.baselineToBaseline = -1;
                constraint.layout.bottomMargin = margin;
                return;
            case 5:
                if (endSide != 5) {
                    StringBuilder message = new StringBuilder("right to ");
                    message.append(sideToString(endSide));
                    message.append(" undefined");
                    throw new IllegalArgumentException(message.toString());
                }
                // Baseline pairs only with baseline and clears all four top and bottom anchors.
                // Unlike the other cases it writes no margin, so the margin argument has no effect
                // here.
                constraint.layout.baselineToBaseline = endId;
                constraint.layout.bottomToBottom = -1;
                constraint.layout.bottomToTop = -1;
                constraint.layout.topToTop = -1;
                constraint.layout.topToBottom = -1;
                return;
            case 6:
                // Start and end pair only with each other, separately from left and right.
                if (endSide == 6) {
                    ConstraintSet.Layout layout = constraint.layout;
                    layout.startToStart = endId;
                    layout.startToEnd = -1;
                } else if (endSide == 7) {
                    ConstraintSet.Layout layout = constraint.layout;
                    layout.startToEnd = endId;
                    layout.startToStart = -1;
                } else {
                    StringBuilder message = new StringBuilder("right to ");
                    message.append(sideToString(endSide));
                    message.append(" undefined");
                    throw new IllegalArgumentException(message.toString());
                }
                constraint.layout.startMargin = margin;
                return;
            case 7:
                if (endSide == 7) {
                    ConstraintSet.Layout layout = constraint.layout;
                    layout.endToEnd = endId;
                    layout.endToStart = -1;
                } else if (endSide == 6) {
                    ConstraintSet.Layout layout = constraint.layout;
                    layout.endToStart = endId;
                    layout.endToEnd = -1;
                } else {
                    StringBuilder message = new StringBuilder("right to ");
                    message.append(sideToString(endSide));
                    message.append(" undefined");
                    throw new IllegalArgumentException(message.toString());
                }
                constraint.layout.endMargin = margin;
                return;
            default:
                // An unknown start side, such as 0 or 8, throws with both sides named;
                // sideToString turns any unknown code into undefined.
                throw new IllegalArgumentException(sideToString(startSide) + " to " + sideToString(endSide) + " unknown");
        }
    }

    public static final String replaceNonAscii(String text, String replacement) {
        String replaceAll;
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        // NFD splits an accented letter into its base letter plus a combining mark, and the mark
        // alone falls outside the pattern's range and is replaced. With an empty replacement, café
        // becomes cafe.
        String normalize = Normalizer.normalize(text, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(normalize, "normalize()");
        Intrinsics.checkNotNullParameter("[^\\x20-\\x7E]", "pattern");
        // Matches every character outside space through tilde, including tabs and newlines, so
        // those are replaced as well; the pattern is compiled on each call.
        Pattern compile = Pattern.compile("[^\\x20-\\x7E]");
        Intrinsics.checkNotNullExpressionValue(compile, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(compile, "nativePattern");
        Intrinsics.checkNotNullParameter(normalize, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        replaceAll = compile.matcher(normalize).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        return replaceAll;
    }

    /**
     * Names a side code for exception messages only; codes outside 1 to 7 give undefined.
     */
    private static String sideToString(int side) {
        switch (side) {
            case 1:
                return "left";
            case 2:
                return "right";
            case 3:
                return "top";
            case 4:
                return "bottom";
            case 5:
                return "baseline";
            case 6:
                return "start";
            case 7:
                return "end";
            default:
                return "undefined";
        }
    }

    /**
     * Passes the radius to the container held by the stateful component; only the radius argument
     * is null-checked here.
     */
    public static final void setCardRadius(StatefulContainerComponent<?, ? extends CardContainer> statefulContainerComponent, CardContainer.RadiusProvider radiusProvider) {
        Intrinsics.checkNotNullParameter(radiusProvider, "corner");
        statefulContainerComponent.component.applyRadius(radiusProvider);
    }

    /**
     * Updates only the sides whose Spacing and pixel value are both non-null and keeps the current
     * margin everywhere else. For example, left at 8 px with the rest null sets only leftMargin to
     * 8. The layout params object is changed in place.
     */
    public static final void setMargins(View view, Spacing left, Spacing top, Spacing right, Spacing bottom) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Margins need MarginLayoutParams. When AppContext.debug is set the call throws
        // ComponentException; otherwise it returns without changing anything.
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            if (AppContext.debug) {
                throw new ComponentException("setMargin(): The layout params must be instance of ViewGroup.MarginLayoutParams");
            }
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        Integer leftPixels = left == null ? null : left.pixels;
        int leftMargin = leftPixels == null ? marginLayoutParams.leftMargin : leftPixels.intValue();
        Integer topPixels = top == null ? null : top.pixels;
        int topMargin = topPixels == null ? marginLayoutParams.topMargin : topPixels.intValue();
        Integer rightPixels = right == null ? null : right.pixels;
        int rightMargin = rightPixels == null ? marginLayoutParams.rightMargin : rightPixels.intValue();
        Integer bottomPixels = bottom != null ? bottom.pixels : null;
        marginLayoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomPixels == null ? marginLayoutParams.bottomMargin : bottomPixels.intValue());
    }

    /**
     * Follows the same rule as setMargins for padding: a null Spacing or a null pixel value keeps
     * that side's current padding, and all four sides are written in one setPadding call.
     */
    public static final void setPaddings(View view, Spacing left, Spacing top, Spacing right, Spacing bottom) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Integer leftPixels = left == null ? null : left.pixels;
        int leftPadding = leftPixels == null ? view.getPaddingLeft() : leftPixels.intValue();
        Integer topPixels = top == null ? null : top.pixels;
        int topPadding = topPixels == null ? view.getPaddingTop() : topPixels.intValue();
        Integer rightPixels = right == null ? null : right.pixels;
        int rightPadding = rightPixels == null ? view.getPaddingRight() : rightPixels.intValue();
        Integer bottomPixels = bottom != null ? bottom.pixels : null;
        view.setPadding(leftPadding, topPadding, rightPadding, bottomPixels == null ? view.getPaddingBottom() : bottomPixels.intValue());
    }

    /**
     * Throws IllegalArgumentException with the given message when the condition is false, and does
     * nothing otherwise.
     */
    public static void require(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * A null fragment gives EMPTY_FRAGMENT. Otherwise the fully qualified class name is split at
     * '.' and firstOrNull takes the first piece, with the same EMPTY_FRAGMENT fallback when that
     * is null.
     */
    public static final String debugTitle(Fragment fragment) {
        if (fragment == null) {
            return "EMPTY_FRAGMENT";
        }
        String className = fragment.getClass().getName();
        String name = (String) CollectionUtils.firstOrNull(StringSearch.split(className, new char[]{'.'}, false, 0, 6));
        if (name == null) {
            name = "EMPTY_FRAGMENT";
        }
        return name;
    }

    /**
     * getCompoundDrawables returns left, top, right and bottom in that order, so index 0 is the
     * left drawable, or null when none is set.
     */
    public static final Drawable getLeftDrawable(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        return textView.getCompoundDrawables()[0];
    }

    /**
     * Index 2 of the same array is the right drawable.
     */
    public static final Drawable getRightDrawable(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        return textView.getCompoundDrawables()[2];
    }

    /**
     * The hash code narrows the type to one candidate and equals confirms it, so a different
     * string sharing that hash still falls through. Only equity, fixed_income and mixed_asset get
     * their own labels; any other type, including an empty string, gets the money market label.
     */
    public static final int getAssetTypeLabel(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        int hashCode = type.hashCode();
        if (hashCode != -1295475003) {
            if (hashCode != 315698388) {
                if (hashCode == 1694675372 && type.equals("mixed_asset")) {
                    return R.string.label_mixed_asset;
                }
            } else if (type.equals("fixed_income")) {
                return R.string.label_fixed_income;
            }
        } else if (type.equals("equity")) {
            return R.string.label_equity;
        }
        return R.string.label_money_market;
    }

    public static final boolean isBlank(String text) {
        boolean isWhitespace;
        if (text == null) {
            return true;
        }
        // Trims characters up to ' ' from both ends and checks what remains.
        int end = text.length() - 1;
        int notEmpty = 0;
        int start = 0;
        boolean startFound = false;
        // The loop moves start forward past leading characters at or below ' ', which includes
        // tabs and other control characters, then moves end back past trailing ones. For "  a ",
        // start stops at 2 and end drops from 3 to 2, the kept text "a" is not empty, and the
        // result is false. For "   ", start passes end, the kept text is empty, and the result is
        // true.
        while (start <= end) {
            if (text.charAt(!startFound ? start : end) <= ' ') {
                isWhitespace = true;
            } else {
                isWhitespace = false;
            }
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!isWhitespace) {
                break;
            } else {
                end--;
            }
        }
        if (text.subSequence(start, end + 1).toString().length() != 0) {
            notEmpty = 1;
        }
        return notEmpty == 0;
    }

    /**
     * Each mask bit forces one side to null so that setMargins keeps its current value: 1 left, 2
     * top, 4 right, 8 bottom. With mask 10 (2 plus 8), only left and right are applied.
     */
    public static void setMargins$default(View view, Spacing left, Spacing top, Spacing right, Spacing bottom, int mask) {
        if ((mask & 1) != 0) {
            left = null;
        }
        if ((mask & 2) != 0) {
            top = null;
        }
        if ((mask & 4) != 0) {
            right = null;
        }
        if ((mask & 8) != 0) {
            bottom = null;
        }
        setMargins(view, left, top, right, bottom);
    }

    /**
     * Applies horizontal to left and right and vertical to top and bottom. Both arguments must be
     * non-null, though a null pixel value inside either still keeps those sides unchanged.
     */
    public static final void setPadding(View view, Spacing horizontal, Spacing vertical) {
        Intrinsics.checkNotNullParameter(horizontal, "horizontal");
        Intrinsics.checkNotNullParameter(vertical, "vertical");
        setPaddings(view, horizontal, vertical, horizontal, vertical);
    }

    /**
     * Sets the left and right padding; top and bottom stay.
     */
    public static final void setHorizontalPadding(View view, Spacing left, Spacing right) {
        setPaddings(view, left, null, right, null);
    }

    /**
     * Gives the component's view the theme's borderless ripple, or takes it away.
     */
    public static final void setRippleEnabled(Component component, boolean enabled) {
        DrawableHelper.setRippleEnabled(component.getView(), enabled);
    }

    public static final void setComponentVisible(Component component, boolean visible) {
        Intrinsics.checkNotNullParameter(component, "<this>");
        DrawableHelper.setVisible(component.getView2(), visible);
    }

    /** Shows or hides the dividers between the children of a component laid out as a linear list. */
    public static final void setDividerVisible(Component component, boolean visible) {
        Intrinsics.checkNotNullParameter(component, "<this>");
        // Only a LinearLayout view is changed, and any other view type is left as it is. When
        // shown, dividers appear between children only, not before the first or after the last.
        View view = component.getView2();
        if (view instanceof android.widget.LinearLayout) {
            ((android.widget.LinearLayout) view).setShowDividers(visible
                    ? android.widget.LinearLayout.SHOW_DIVIDER_MIDDLE : android.widget.LinearLayout.SHOW_DIVIDER_NONE);
        }
    }
}
