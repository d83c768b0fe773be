/*
 * Lays out loading placeholder shapes: a 44dp rounded square with a 20dp bar beside it, above
 * three full-width 120dp blocks. LoadingState builds a rounded GradientDrawable in the placeholder
 * colour for each model. The square and the blocks use 8dp corners; the bar uses 4dp. bindState
 * gives the square and the bar their own models but binds the same placeholderState object to all
 * three blocks, so a change to that model shows on all three. The constructor sets
 * loadingBackground's id before the bar's layout rule reads it.
 */
package app.product.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.card.BindingHolder;
import app.imageloader.Corners;
import app.imageloader.DrawableHelper;
import app.util.DpUtils;
import app.sticky.ActionKeys;
import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import com.quadenex.android.R;
import kotlin.jvm.internal.Intrinsics;
import ui.components.DefaultStateView;

public final class LoadingView extends StatefulContainerComponent {

    public static final class LoadingState {
        public final DefaultStateView.DefaultStateModel loadingBackgroundState;

        public final DefaultStateView.DefaultStateModel loadingLabelState;

        /**
         * One model shared by all three block views when bindState runs.
         */
        public final DefaultStateView.DefaultStateModel placeholderState;

        public LoadingState() {
            super();

            DefaultStateView.DefaultStateModel loadingBackgroundState = new DefaultStateView.DefaultStateModel();
            GradientDrawable loadingBackgroundDrawable = new GradientDrawable();
            DrawableHelper.setCorners(loadingBackgroundDrawable, new Corners(DpUtils.dp(8)));
            loadingBackgroundDrawable.setColor(ActionKeys.placeholderColor);
            loadingBackgroundState.drawable = loadingBackgroundDrawable;
            this.loadingBackgroundState = loadingBackgroundState;

            DefaultStateView.DefaultStateModel loadingLabelState = new DefaultStateView.DefaultStateModel();
            GradientDrawable loadingLabelDrawable = new GradientDrawable();
            // The smaller corner radius suits the 20dp-high bar, compared with the 8dp radius on
            // the larger shapes.
            DrawableHelper.setCorners(loadingLabelDrawable, new Corners(DpUtils.dp(4)));
            loadingLabelDrawable.setColor(ActionKeys.placeholderColor);
            loadingLabelState.drawable = loadingLabelDrawable;
            this.loadingLabelState = loadingLabelState;

            DefaultStateView.DefaultStateModel placeholderState = new DefaultStateView.DefaultStateModel();
            GradientDrawable placeholderDrawable = new GradientDrawable();
            DrawableHelper.setCorners(placeholderDrawable, new Corners(DpUtils.dp(8)));
            placeholderDrawable.setColor(ActionKeys.placeholderColor);
            placeholderState.drawable = placeholderDrawable;
            this.placeholderState = placeholderState;
        }
    }

    @Override
    public Object createState() {
        return new LoadingState();
    }

    @Override
    public void bindState(Object state) {
        LoadingState loadingState = (LoadingState) state;
        Intrinsics.checkNotNullParameter(loadingState, "state");
        loadingBackground.setState(loadingState.loadingBackgroundState);
        loadingLabel.setState(loadingState.loadingLabelState);
        placeholderTop.setState(loadingState.placeholderState);
        // The same instance is bound three times; the blocks differ only in their layout, not in
        // their state.
        placeholderMiddle.setState(loadingState.placeholderState);
        placeholderBottom.setState(loadingState.placeholderState);
    }

    public final DefaultStateView loadingBackground;

    public final DefaultStateView loadingLabel;

    public final DefaultStateView placeholderTop;

    public final DefaultStateView placeholderMiddle;

    public final DefaultStateView placeholderBottom;

    public LoadingView(Context context) {
        super(context, LoadingViewFactory.INSTANCE);

        // Row holder whose children take RelativeLayout parameters, so the bar can be positioned
        // relative to the square.
        BindingHolder holder = new BindingHolder(context);

        DefaultStateView loadingBackground = new DefaultStateView(context);
        {
            // Mask 11 defaults the first, second and fourth side arguments and sets only the
            // third, to Spacing.x8.
            Component.setMargins$default(loadingBackground, null, null, Spacing.x8, null, 11, null);
            // This id must exist before the bar's END_OF rule below refers to it; without it the
            // rule would have no anchor.
            loadingBackground.setId2(R.id.productLoadingMV_imageBackgroundAV);
        }
        this.loadingBackground = loadingBackground;

        this.loadingLabel = new DefaultStateView(context);

        DefaultStateView placeholderTop = new DefaultStateView(context);
        {
            // Mask 13 keeps only the second side argument, Spacing.x12, as the gap applied to each
            // block.
            Component.setMargins$default(placeholderTop, null, Spacing.x12, null, null, 13, null);
        }
        this.placeholderTop = placeholderTop;

        DefaultStateView placeholderMiddle = new DefaultStateView(context);
        {
            Component.setMargins$default(placeholderMiddle, null, Spacing.x12, null, null, 13, null);
        }
        this.placeholderMiddle = placeholderMiddle;

        DefaultStateView placeholderBottom = new DefaultStateView(context);
        {
            Component.setMargins$default(placeholderBottom, null, Spacing.x12, null, null, 13, null);
        }
        this.placeholderBottom = placeholderBottom;

        this.setSpacing(Spacing.x16, Spacing.x16);

        // Each block is a fixed 120dp high, independent of screen size.
        int heightPlaceholderTop = DpUtils.dp(120);
        int heightPlaceholderMiddle = DpUtils.dp(120);
        int heightPlaceholderBottom = DpUtils.dp(120);

        // Mask 2 defaults only the index, and the square is fixed at 44 by 44 dp.
        ContainerComponent.addChild$default(holder, this.loadingBackground, 0, new RelativeLayout.LayoutParams(DpUtils.dp(44), DpUtils.dp(44)), 2, null);

        int loadingLabelHeight = DpUtils.dp(20);
        // Width -1 (match parent) lets the bar take the rest of the row's width.
        RelativeLayout.LayoutParams loadingLabelParams = new RelativeLayout.LayoutParams(-1, loadingLabelHeight);
        // Rule 17 is RelativeLayout.END_OF, which places the bar after the square.
        loadingLabelParams.addRule(17, this.loadingBackground.getId2());
        // Rule 15 is CENTER_VERTICAL, which centres the 20dp bar against the 44dp square.
        loadingLabelParams.addRule(15);

        ContainerComponent.addChild$default(holder, this.loadingLabel, 0, loadingLabelParams, 2, null);

        // Height -2 wraps the content, so the row's height follows its tallest child, the 44dp
        // square.
        StatefulContainerComponent.addChild$default(this, holder, 0, new LinearLayout.LayoutParams(-1, -2), 2, null);

        // Children are appended in call order, so the three blocks follow the row one after
        // another.
        StatefulContainerComponent.addChild$default(this, this.placeholderTop, 0, new LinearLayout.LayoutParams(-1, heightPlaceholderTop), 2, null);
        StatefulContainerComponent.addChild$default(this, this.placeholderMiddle, 0, new LinearLayout.LayoutParams(-1, heightPlaceholderMiddle), 2, null);
        StatefulContainerComponent.addChild$default(this, this.placeholderBottom, 0, new LinearLayout.LayoutParams(-1, heightPlaceholderBottom), 2, null);
    }
}
