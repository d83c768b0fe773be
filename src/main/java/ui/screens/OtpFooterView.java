/*
 * Lays out a footer with a ConstraintSet: a countdown message and a code link share the
 * bottom-left area, and a large resend button sits in the bottom-right corner. The constructor
 * adds and constrains the three children. createState makes an OtpFooterState. bindState hands an
 * OtpFooterStateBinder to update, which switches between the message and the code link according
 * to showResend and then pushes each sub-state into its child.
 */
package ui.screens;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.drawable.DrawableWrapper;
import app.imageloader.ConstraintPoint;
import app.cache.ui.ViewStateHelper;
import app.sticky.StickyHeaderKt;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.ui.block.CountdownView;
import app.ui.button.BrandStyle;
import app.ui.button.LargeFab;
import app.ui.button.LinkButton;

import com.quadenex.android.R;

public final class OtpFooterView extends StatefulContainerComponent {

    public final CountdownView messageView;
    public final LinkButton codeView;
    public final LargeFab resendButton;

    public OtpFooterView(Context context) {
        super(context, OtpFooterViewFactory.INSTANCE);
        messageView = new CountdownView(context);
        codeView = new LinkButton(context);
        resendButton = new LargeFab(context);
        super.setId2(R.id.otpFooterCountdownMV);
        setSpacing(Spacing.x16, Spacing.x12);
        // A width of 0 makes the message's width come from its left and right constraints, so it
        // stretches from the container's left edge to the resend button.
        StatefulContainerComponent.addChild$default(this, messageView, 0,
                new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT), 2, null);
        // The code link wraps its content and, unlike the message, is not bounded on the right by
        // the resend button.
        StatefulContainerComponent.addChild$default(this, codeView, 0,
                new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT), 2, null);
        StatefulContainerComponent.addChild$default(this, resendButton, 0, null, 6, null);
        final ConstraintSet constraintSet;
        constraintSet = new ConstraintSet();
        // The set is built only after all three children are added, so each id used below belongs
        // to an attached child.
        StickyHeaderKt.cloneConstraints(constraintSet, this);
        StickyHeaderKt.connectSides$default(
                constraintSet,
                new ConstraintPoint(resendButton.getId2(), ConstraintSet.RIGHT),
                new ConstraintPoint(this.getId2(), ConstraintSet.RIGHT),
                null, 4
        );
        StickyHeaderKt.connectSides$default(
                constraintSet,
                new ConstraintPoint(resendButton.getId2(), ConstraintSet.BOTTOM),
                new ConstraintPoint(this.getId2(), ConstraintSet.BOTTOM),
                null, 4
        );
        StickyHeaderKt.connectSides$default(
                constraintSet,
                new ConstraintPoint(messageView.getId2(), ConstraintSet.LEFT),
                new ConstraintPoint(this.getId2(), ConstraintSet.LEFT),
                null, 4
        );
        StickyHeaderKt.connectSides$default(
                constraintSet,
                new ConstraintPoint(messageView.getId2(), ConstraintSet.RIGHT),
                new ConstraintPoint(resendButton.getId2(), ConstraintSet.LEFT),
                null, 4
        );
        // The message's bottom sits Spacing.x4 above the container's bottom, while no margin is
        // given for the code link or the resend button.
        StickyHeaderKt.connectViews(
                constraintSet,
                new ConstraintPoint(messageView.getId2(), ConstraintSet.BOTTOM),
                new ConstraintPoint(this.getId2(), ConstraintSet.BOTTOM),
                Spacing.x4
        );
        // The code link and the message are both anchored to the bottom-left, so they overlap;
        // OtpFooterStateBinder keeps only one of them visible.
        StickyHeaderKt.connectSides$default(
                constraintSet,
                new ConstraintPoint(codeView.getId2(), ConstraintSet.LEFT),
                new ConstraintPoint(this.getId2(), ConstraintSet.LEFT),
                null, 4
        );
        StickyHeaderKt.connectSides$default(
                constraintSet,
                new ConstraintPoint(codeView.getId2(), ConstraintSet.BOTTOM),
                new ConstraintPoint(this.getId2(), ConstraintSet.BOTTOM),
                null, 4
        );
        StickyHeaderKt.applyConstraints(constraintSet, this);
    }

    @Override
    public Object createState() {
        return new OtpFooterState();
    }

    @Override
    public void bindState(Object state) {
        update(new OtpFooterStateBinder(this));
    }

    public static final class OtpFooterState {
        /**
         * showResend starts false, so a fresh state shows the countdown and hides the code link;
         * the resend style carries the forward-arrow drawable set in the constructor.
         */
        public final BrandStyle resendState;
        public final LinkButton.LinkDefaultStyle codeState = new LinkButton.LinkDefaultStyle();
        public boolean showResend;
        public final CountdownView.CountdownState messageState = new CountdownView.CountdownState();

        public OtpFooterState() {
            BrandStyle style = new BrandStyle();
            Drawable drawable = ViewStateHelper.getDrawable(R.drawable.ico_arrow_forward);
            style.icon = new DrawableWrapper(drawable);
            resendState = style;
        }
    }
}
