/*
 * Draws a placeholder cell from two plain Views in a vertical holder: a 40 dp square, and below it
 * a 56 by 12 dp bar with an 8 dp top margin, both centred. bindState gives each view its own
 * rounded GradientDrawable in the state's colour. The square gets 8 dp corners and the bar 4 dp
 * corners.
 */
package ui.screens;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import app.card.VerticalHolder;
import app.sticky.ActionKeys;
import app.ui.StatefulContainerComponent;
import app.util.DpUtils;

/**
 * Loading cell of a product grid: a square icon block over a short label bar, both drawn in the
 * skeleton colour until the real cell replaces it.
 */
public final class ItemView extends StatefulContainerComponent<ItemView.ItemState, VerticalHolder> {
    public final View iconBlock;
    public final View labelBar;

    public ItemView(Context context) {
        super(context, VerticalHolder::new);
        this.iconBlock = new View(context);
        this.labelBar = new View(context);
        LinearLayout layout = (LinearLayout) getView();
        layout.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        layout.addView(this.iconBlock, new LinearLayout.LayoutParams(DpUtils.dp(40), DpUtils.dp(40)));
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(DpUtils.dp(56), DpUtils.dp(12));
        barParams.topMargin = DpUtils.dp(8);
        layout.addView(this.labelBar, barParams);
    }

    @Override
    public ItemState createState() {
        return new ItemState();
    }

    @Override
    public void bindState(ItemState state) {
        this.iconBlock.setBackground(block(state.color, DpUtils.dp(8)));
        this.labelBar.setBackground(block(state.color, DpUtils.dp(4)));
    }

    /**
     * A new drawable on every call, so changing one view's background never alters the other's.
     */
    private static GradientDrawable block(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * The one colour both blocks are drawn in.
     */
    public static final class ItemState {
        /**
         * Starts at the skeleton colour, so a state that is never filled still draws the
         * placeholder.
         */
        public int color = ActionKeys.SKELETON_COLOR;
    }
}
