/*
 * Builds a modal sheet handle: a PlainCard container with a white background that centres a 36 by
 * 4 dp gray bar drawn by a child BackgroundView. Each state from createState carries its own bar
 * drawable, and bindState passes that nested state to the child view.
 */
package app.view2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

import app.card2.PlainCard;
import app.imageloader.Corners;
import app.imageloader.DrawableHelper;
import app.ui.Component;
import app.ui.StatefulContainerComponent;
import app.util.DpUtils;

import com.quadenex.android.R;

import org.jetbrains.annotations.NotNull;

public final class ModalIndicator extends StatefulContainerComponent {

    /*
     * State
     */

    public static final class ModalIndicatorState {

        /*
         * Properties
         */

        public final BackgroundView.BackgroundState state;

        /*
         * Constructor
         */

        public ModalIndicatorState() {
            BackgroundView.BackgroundState backgroundState = new BackgroundView.BackgroundState();
            GradientDrawable indicatorBackground = new GradientDrawable();
            // Shape 0 is GradientDrawable.RECTANGLE; the 8dp radius exceeds half the 4dp bar
            // height, so GradientDrawable clamps it and both ends render fully rounded.
            indicatorBackground.setShape(0);
            indicatorBackground.setCornerRadius(DpUtils.dpToPx(8));
            indicatorBackground.setColor(Color.parseColor("#D6D6D6"));
            backgroundState.background = indicatorBackground;
            this.state = backgroundState;
        }
    }

    /*
     * Properties
     */

    public final BackgroundView indicatorView;

    /*
     * Constructor
     */

    public ModalIndicator(@NotNull Context context) {
        // the container view is a PlainCard built from the given context
        super(context, cardContext -> new PlainCard((Context) cardContext));

        this.indicatorView = new BackgroundView(context);

        // Container background: shape 0 is a rectangle and colour -1 is opaque white (0xFFFFFFFF),
        // and applyCorners receives two 16dp values and two zeros.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(0);
        DrawableHelper.applyCorners(drawable, new Corners(DpUtils.dpToPx(16), DpUtils.dpToPx(16), 0, 0, 12));
        drawable.setColor(-1);

        this.setId2(R.id.modalIndicatorMV);
        Component.setSizeDefaults(this, null, DpUtils.dpToPx(20), 1, null);
        setBackgroundKeepPadding(drawable);

        // The bar is 36dp wide and 4dp tall; gravity 17 is Gravity.CENTER, the union of
        // CENTER_HORIZONTAL (1) and CENTER_VERTICAL (16).
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(DpUtils.dpToPx(36), DpUtils.dpToPx(4));
        indicatorParams.gravity = 17;
        // indicatorView has to be assigned before this call, because the call adds it as the
        // child.
        StatefulContainerComponent.addChildWithDefaults$default(this, this.indicatorView, 0, indicatorParams, 2, null);
    }

    /*
     * StatefulContainerComponent implementation
     */

    @Override
    public @NotNull Object createState() {
        // Each call builds a new state with its own drawable, converting dp sizes at that moment.
        return new ModalIndicatorState();
    }

    @Override
    public void bindState(@NotNull Object state) {
        ModalIndicatorState modalState = (ModalIndicatorState) state;

        // Only the nested BackgroundState reaches the child, because ModalIndicatorState holds
        // nothing else.
        this.indicatorView.setState(modalState.state);
    }
}
