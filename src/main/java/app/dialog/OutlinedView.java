/*
 * Container that draws a 1dp rounded outline around a single DefaultStateView. Its state holds the
 * inner view's model, whose background is a filled drawable with 4dp corners, plus the outline
 * color. applyState rebuilds the border drawable from that color on each call and then passes the
 * model to the content view.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import ui.components.DefaultStateView;
import kotlin.jvm.internal.Intrinsics;
import app.imageloader.Corners;
import app.imageloader.DrawableHelper;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;
import app.util.DpUtils;

public final class OutlinedView extends StatefulContainerComponent {

    public static final class OutlinedViewState {
        public final DefaultStateView.DefaultStateModel contentModel;
        /**
         * Read on every applyState, so changing it and applying the state again recolors the
         * outline.
         */
        public int strokeColor;

        public OutlinedViewState() {
            DefaultStateView.DefaultStateModel model = new DefaultStateView.DefaultStateModel();
            GradientDrawable drawable = new GradientDrawable();
            Corners corners = new Corners(DpUtils.dpToPx(4));
            DrawableHelper.applyCorners(drawable, corners);
            drawable.setColor(ActionKeys.fillBackground);
            model.drawable = drawable;
            this.contentModel = model;
            this.strokeColor = ActionKeys.outlineStroke;
        }
    }

    public final DefaultStateView content;

    @Override
    public Object createState() {
        return new OutlinedViewState();
    }

    @Override
    public void applyState(Object obj) {
        OutlinedViewState state = (OutlinedViewState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // A new drawable is built on each call instead of restyling the current background; shape
        // 0 is GradientDrawable.RECTANGLE, rounded by the shared corner radius.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(0);
        drawable.setCornerRadius(Dimens.cornerRadius);
        drawable.setStroke(DpUtils.dpToPx(1), state.strokeColor);
        setBackgroundKeepPadding(drawable);
        // The content model keeps its own 4dp fill inside this outline.
        this.content.setState(state.contentModel);
    }

    public OutlinedView(Context context) {
        super(context, OutlinedViewBuilder.INSTANCE);
        this.content = new DefaultStateView(context);
        setSpacing(Spacing.x16, Spacing.x16);
        addComponent(this, this.content, 0, null, 6, null);
    }
}
