/*
 * One touch listener class serves three kinds of target. The constructor overload that is used
 * fixes both kind and target, so the cast in onTouch matches the stored object. onTouch then
 * dispatches on kind.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.appboy.ui.AppboyFeedFragment;

import app.input.FocusTouchInterceptor;
import app.input.TextInputView;

import kotlin.jvm.internal.Intrinsics;

import app.tooltip.TooltipAction;
import app.tooltip.TooltipBase;

public final class TouchListener implements View.OnTouchListener {
    // Picks which kind of target this listener handles: 0 feed fragment, 1 text input, 2 tooltip
    public final int kind;
    public final Object target;

    public TouchListener(AppboyFeedFragment target) {
        this.kind = 0;
        this.target = target;
    }

    public TouchListener(TextInputView target) {
        this.kind = 1;
        this.target = target;
    }

    public TouchListener(TooltipBase target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // The feed fragment's handler decides whether the event is consumed, and its
                // result is returned unchanged.
                return AppboyFeedFragment.G((AppboyFeedFragment) this.target, view, motionEvent);
            case 1:
                TextInputView textInputView = (TextInputView) this.target;
                Intrinsics.checkNotNullParameter(textInputView, "this$0");
                // The text input gets a FocusTouchInterceptor carrying this view and event.
                // Returning false leaves the event unconsumed, so the view's normal touch handling
                // still runs.
                textInputView.update(new FocusTouchInterceptor(textInputView, view, motionEvent));
                return false;
            // Any kind other than 0 or 1 lands here; with these constructors that can only be the
            // tooltip.
            default:
                TooltipBase tooltipBase = (TooltipBase) this.target;
                int i = TooltipBase.MAX_WIDTH;
                Intrinsics.checkNotNullParameter(tooltipBase, "this$0");
                // A tooltip shown above moves by +60 on y as it fades, and one shown below moves
                // by -60.
                int i2 = tooltipBase.shouldShowAbove() ? 1 : -1;
                ViewPropertyAnimator fadeAnimator = tooltipBase.host.getFadeAnimator();
                // Cancelling first stops any fade still running on the same animator before the
                // new one is configured.
                fadeAnimator.cancel();
                // The tooltip fades to alpha 0 over 350 ms with its own interpolator, then runs
                // TooltipAction(tooltipBase, 1) when the animation ends. The event is not
                // consumed.
                fadeAnimator.alpha(0.0f).yBy(((float) i2) * 60.0f).setDuration(350L).setInterpolator(tooltipBase.interpolator).withEndAction(new TooltipAction(tooltipBase, 1)).start();
                return false;
        }
    }
}
