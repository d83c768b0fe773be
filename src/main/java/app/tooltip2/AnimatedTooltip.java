/*
 * Tooltip whose constructor sets fixed dimensions and an easing curve on top of TooltipBase. The
 * static show builds one with the given text. It shows the tooltip at once if the anchor is
 * already laid out, or else defers by posting a TooltipAction to the anchor.
 */
package app.tooltip2;

import android.view.View;

import android.view.animation.PathInterpolator;

import app.theme.RadiusTokens;

import app.tooltip.TooltipAction;

import app.tooltip.TooltipBase;

import app.ui.Spacing;

import app.util.DpUtils;

import androidx.core.view.ViewCompat;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class AnimatedTooltip extends TooltipBase {
    public AnimatedTooltip(View view, Function1<? super TooltipBase.TooltipConfig, Unit> function1) {
        super(view, function1);
        // The radius token is truncated to whole pixels and becomes the edge offset.
        int cornerRadius = (int) RadiusTokens.radius4;
        // The 15dp value becomes arrowWidth, and the 16-step spacing token becomes the side
        // margin.
        int arrowHeight = DpUtils.dpToPx(15);
        int sideMargin = Spacing.x16.pixels;
        int offsetY = DpUtils.dpToPx(6);
        // The interpolator ends up with control points (0.64, 0.04) and (0.35, 1.0): a slow start
        // with a soft settle at the end.
        float[] startCurve = {0.64f, 0.04f, 1.0f, 1.0f};
        float[] endCurve = {0.0f, 0.0f, 0.35f, 1.0f};
        // First control point of the start curve, second control point of the end curve.
        PathInterpolator pathInterpolator = new PathInterpolator(startCurve[0], startCurve[1], endCurve[2], endCurve[3]);
        this.edgeOffset = cornerRadius;
        this.arrowWidth = arrowHeight;
        this.margin = sideMargin;
        this.spacing = offsetY;
        this.interpolator = pathInterpolator;
    }

    public static void show(View view, CharSequence charSequence) {
        AnimatedTooltip animatedTooltip = new AnimatedTooltip(view, config -> {
            config.text = charSequence;
            return Unit.INSTANCE;
        });
        View anchor = animatedTooltip.anchor;
        // Before its first layout, the anchor has no known size or position to place the tooltip
        // against, so showing waits.
        if (anchor.isLaidOut()) {
            animatedTooltip.show();
            return;
        }
        animatedTooltip.anchor.post(new TooltipAction(animatedTooltip, 0));
    }
}
