/*
 * Draws a short rounded bar centered inside a fixed-height strip. The constructor sets the strip
 * and bar sizes and adds the bar once. Each render applies the state's test tag and passes its
 * BackgroundState, which holds a gray rounded drawable, to the bar.
 */
package app.ui.sheet;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.quadenex.android.R;

import app.card2.PlainCard;
import app.theme.ColorTokens;
import app.theme.RadiusTokens;
import app.ui.Component;
import app.ui.StatefulContainerComponent;
import app.ui.layout.BackgroundContainer;
import app.ui.layout.BackgroundContainer.BackgroundState;
import app.util.DpUtils;
import app.util.AppUtils;

public final class SheetIndicator extends StatefulContainerComponent<Object, PlainCard> {
    public final BackgroundContainer indicatorView;

    @Override
    public Object createState() {
        return new SheetIndicatorState();
    }

    @Override
    public void render(Object state) {
        final var s = (SheetIndicatorState) state;

        AppUtils.applyTestTag(this, s.tag);

        indicatorView.setState(s.indicatorState);
    }

    public SheetIndicator(Context context) {
        super(context, SheetIndicatorFactory.INSTANCE);

        indicatorView = new BackgroundContainer(context);

        setId2(R.id.sheetIndicatorMV);
        // Only the second size argument, dp(20), is given and the first keeps its default. The 4dp
        // bar added below leaves the rest of the strip empty around it.
        Component.setSizeWithDefaults(this, null, DpUtils.dp(20), 1, null);

        // The bar is 36dp by 4dp, and Gravity.CENTER keeps it in the middle of the strip on both
        // axes.
        var layoutParams = new FrameLayout.LayoutParams(DpUtils.dp(36), DpUtils.dp(4));
        layoutParams.gravity = Gravity.CENTER;
        StatefulContainerComponent.addChildWithDefaults(this, indicatorView, 0, layoutParams, 2, null);
    }

    public final static class SheetIndicatorState {
        public final BackgroundState indicatorState;
        public String tag;

        public SheetIndicatorState() {
            // Each new state builds its own GradientDrawable, so separately constructed states do
            // not share one drawable.
            var indicatorState = new BackgroundState();

            var background = new GradientDrawable();
            background.setShape(GradientDrawable.RECTANGLE);
            // GradientDrawable limits the drawn corner radius to half the shorter side, so any
            // radius8 above 2dp still gives the 4dp bar fully round ends.
            background.setCornerRadius(RadiusTokens.radius8);
            background.setColor(ColorTokens.gray30);
            indicatorState.background = background;
            this.indicatorState = indicatorState;

            this.tag = "sheetIndicator";
        }
    }
}
