/*
 * Runs one of two steps that hide a DropAreaView's thumbnail, chosen by mode. Mode 0 fades the
 * thumbnail image to transparent and queues a new runnable with mode 1 as the fade's end action.
 * Any other mode then refreshes the status views, hides the thumbnail and the frame, and puts the
 * image alpha back to 1. The owner view and state are carried unchanged from the first step to the
 * second.
 */
package app.dropdown;

import android.view.ViewPropertyAnimator;
import android.view.animation.PathInterpolator;

import kotlin.jvm.internal.Intrinsics;
import widgets.ImageSlot;

public final class AnimationRunnable implements Runnable {
    public final DropAreaView.DropAreaState state;
    public final int mode;
    public final DropAreaView owner;

    public AnimationRunnable(DropAreaView dropAreaView, DropAreaView.DropAreaState dropAreaState, int modeValue) {
        this.mode = modeValue;
        this.owner = dropAreaView;
        this.state = dropAreaState;
    }

    @Override
    public final void run() {
       // Any mode other than 0 goes to the second step, so the mode 1 runnable queued by the fade
       // ends up here.
       switch(this.mode) {
            case 0:
                {
                    DropAreaView dropAreaView = this.owner;
                    DropAreaView.DropAreaState dropAreaState = this.state;
                    Intrinsics.checkNotNullParameter(dropAreaView, "this$0");
                    Intrinsics.checkNotNullParameter(dropAreaState, "$state");

                    ViewPropertyAnimator check = dropAreaView.thumbnailView.getFadeAnimator();
                    // Cancelling first stops any fade already running on this animator;
                    // withEndAction actions do not run for a cancelled animation, so only this
                    // fade's end action follows.
                    check.cancel();
                    check.alpha(0.0f);
                    check.setInterpolator(new PathInterpolator(0.0f, 0.0f, 0.35f, 1.0f));
                    check.withEndAction(new AnimationRunnable(dropAreaView, dropAreaState, 1));
                    check.start();
                    return;
                }
            default:
                {
                    DropAreaView dropAreaView = this.owner;
                    DropAreaView.DropAreaState dropAreaState = this.state;
                    Intrinsics.checkNotNullParameter(dropAreaView, "this$0");
                    Intrinsics.checkNotNullParameter(dropAreaState, "$state");

                    dropAreaView.updateStatusViews(dropAreaState);
                    ImageSlot imageSlot = dropAreaView.thumbnailView;
                    // 8 is View.GONE. Alpha is reset only after the view is hidden, so the image
                    // is opaque again the next time it is shown.
                    imageSlot.setVisibility2(8);
                    imageSlot.imageView.setAlpha(1.0f);
                    dropAreaView.frame.setVisibility2(8);
                    return;
                }
        }
    }
}
