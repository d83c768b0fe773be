/*
 * Lays out four equal-width columns, each a VerticalHolder with a 44 by 44 dp bar swatch followed
 * by a 74 by 10 dp label swatch. SwatchState builds two rounded drawables in the fill color.
 * render gives the same bar model to all four bars and the same label model to all four labels, so
 * every column is drawn alike. The row has no text or per-row data; only the shape, size and color
 * of the swatches come from the state.
 */
package app.product.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import app.card.VerticalHolder;

import ui.components.DefaultStateView;

import app.imageloader.Corners;
import app.imageloader.DrawableHelper;

import app.utils.PrefDelegates;

import app.sticky.ActionKeys;

import app.ui.Component;
import app.ui.ContainerComponent;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;

import app.util.DpUtils;

public final class AssetAllocationLegendView extends StatefulContainerComponent {
    public final DefaultStateView row1Bar;
    public final DefaultStateView row1Label;
    public final DefaultStateView row2Bar;
    public final DefaultStateView row2Label;
    public final DefaultStateView row3Bar;
    public final DefaultStateView row3Label;
    public final DefaultStateView row4Bar;
    public final DefaultStateView row4Label;

    @Override
    public Object createState() {
        return new SwatchState();
    }

    @Override
    public void render(Object obj) {
        // A non-SwatchState argument fails this cast, and null is rejected by the check below
        // before any view is updated.
        SwatchState swatchState = (SwatchState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(swatchState, "state");
        // The same two model objects go to all eight views; no row keeps state of its own.
        this.row1Bar.setState(swatchState.barSwatch);
        this.row1Label.setState(swatchState.labelSwatch);
        this.row2Bar.setState(swatchState.barSwatch);
        this.row2Label.setState(swatchState.labelSwatch);
        this.row3Bar.setState(swatchState.barSwatch);
        this.row3Label.setState(swatchState.labelSwatch);
        this.row4Bar.setState(swatchState.barSwatch);
        this.row4Label.setState(swatchState.labelSwatch);
    }

    public AssetAllocationLegendView(Context context) {
        // LegendItemFactory is handed to the base constructor, while the four columns below are
        // created directly with new VerticalHolder.
        super(context, LegendItemFactory.INSTANCE);
        VerticalHolder verticalHolder = new VerticalHolder(context);
        // Each holder's recycler gets the same gravity value, so the four columns align the same
        // way.
        verticalHolder.recycler.setGravity(17);
        VerticalHolder verticalHolder2 = new VerticalHolder(context);
        verticalHolder2.recycler.setGravity(17);
        VerticalHolder verticalHolder3 = new VerticalHolder(context);
        verticalHolder3.recycler.setGravity(17);
        VerticalHolder verticalHolder4 = new VerticalHolder(context);
        verticalHolder4.recycler.setGravity(17);
        DefaultStateView defaultStateView = new DefaultStateView(context);
        // Only bars get this margin: Spacing.x8 as the fourth margin argument. Labels keep their
        // default margins.
        Component.updateMargins(defaultStateView, null, null, null, Spacing.x8, 7, null);
        this.row1Bar = defaultStateView;
        this.row1Label = new DefaultStateView(context);
        // The local is reused: each new bar is stored in its row field before the next one
        // replaces it, so no field is left unset.
        defaultStateView = new DefaultStateView(context);
        Component.updateMargins(defaultStateView, null, null, null, Spacing.x8, 7, null);
        this.row2Bar = defaultStateView;
        this.row2Label = new DefaultStateView(context);
        defaultStateView = new DefaultStateView(context);
        Component.updateMargins(defaultStateView, null, null, null, Spacing.x8, 7, null);
        this.row3Bar = defaultStateView;
        this.row3Label = new DefaultStateView(context);
        defaultStateView = new DefaultStateView(context);
        Component.updateMargins(defaultStateView, null, null, null, Spacing.x8, 7, null);
        this.row4Bar = defaultStateView;
        this.row4Label = new DefaultStateView(context);
        // Orientation is set before any child is added. The weight-based column widths below share
        // space along this orientation.
        PrefDelegates.setOrientation(this, 0);
        // Within a column the bar is added before the label, so the bar comes first in the holder.
        // Sizes are given in dp and converted per call.
        ContainerComponent.addComponent(verticalHolder, this.row1Bar, 0, new LinearLayout.LayoutParams(DpUtils.dpToPx(44), DpUtils.dpToPx(44)), 2, null);
        ContainerComponent.addComponent(verticalHolder, this.row1Label, 0, new LinearLayout.LayoutParams(DpUtils.dpToPx(74), DpUtils.dpToPx(10)), 2, null);
        ContainerComponent.addComponent(verticalHolder2, this.row2Bar, 0, new LinearLayout.LayoutParams(DpUtils.dpToPx(44), DpUtils.dpToPx(44)), 2, null);
        ContainerComponent.addComponent(verticalHolder2, this.row2Label, 0, new LinearLayout.LayoutParams(DpUtils.dpToPx(74), DpUtils.dpToPx(10)), 2, null);
        ContainerComponent.addComponent(verticalHolder3, this.row3Bar, 0, new LinearLayout.LayoutParams(DpUtils.dpToPx(44), DpUtils.dpToPx(44)), 2, null);
        ContainerComponent.addComponent(verticalHolder3, this.row3Label, 0, new LinearLayout.LayoutParams(DpUtils.dpToPx(74), DpUtils.dpToPx(10)), 2, null);
        ContainerComponent.addComponent(verticalHolder4, this.row4Bar, 0, new LinearLayout.LayoutParams(DpUtils.dpToPx(44), DpUtils.dpToPx(44)), 2, null);
        ContainerComponent.addComponent(verticalHolder4, this.row4Label, 0, new LinearLayout.LayoutParams(DpUtils.dpToPx(74), DpUtils.dpToPx(10)), 2, null);
        // Width 0 with weight 1.0 splits the container's width evenly among the four columns. For
        // example, 400 px gives each column 100 px; heights wrap their content.
        StatefulContainerComponent.addComponent(this, verticalHolder, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        StatefulContainerComponent.addComponent(this, verticalHolder2, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        StatefulContainerComponent.addComponent(this, verticalHolder3, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        StatefulContainerComponent.addComponent(this, verticalHolder4, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
    }

    /**
     * Builds two models, once per state. The bar drawable has 8 dp corners and the label drawable
     * 4 dp corners, and both are filled with ActionKeys.fillColor.
     */
    public static final class SwatchState {
        public final DefaultStateView.DefaultStateModel barSwatch;
        public final DefaultStateView.DefaultStateModel labelSwatch;

        public SwatchState() {
            DefaultStateView.DefaultStateModel defaultStateModel = new DefaultStateView.DefaultStateModel();
            GradientDrawable gradientDrawable = new GradientDrawable();
            // A single-value Corners gives the bar swatch one radius, dpToPx(8), for its rounding.
            DrawableHelper.setCorners(gradientDrawable, new Corners(DpUtils.dpToPx(8)));
            gradientDrawable.setColor(ActionKeys.fillColor);
            defaultStateModel.drawable = gradientDrawable;
            this.barSwatch = defaultStateModel;
            defaultStateModel = new DefaultStateView.DefaultStateModel();
            gradientDrawable = new GradientDrawable();
            DrawableHelper.setCorners(gradientDrawable, new Corners(DpUtils.dpToPx(4)));
            gradientDrawable.setColor(ActionKeys.fillColor);
            defaultStateModel.drawable = gradientDrawable;
            this.labelSwatch = defaultStateModel;
        }
    }
}
