/*
 * Creates one full-width, wrap-content VisibilityLinearLayout and exposes it as the component's
 * view; clipToPadding is off so children can draw into its padding.
 */
package app.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.ContainerComponent;
import widget2.VisibilityLinearLayout;

public class VerticalHolder extends ContainerComponent {
    public final VisibilityLinearLayout recycler;
    // the same layout, under the names the transaction cards read
    public final VisibilityLinearLayout linearLayout;
    public final VisibilityLinearLayout layout;
    public final VisibilityLinearLayout container;

    public VerticalHolder(Context context) {
        VisibilityLinearLayout widget = new VisibilityLinearLayout(context, null, 0, 6);
        widget.setClipToPadding(false);
        // Orientation 1 is LinearLayout.VERTICAL, so children stack top to bottom.
        widget.setOrientation(1);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        widget.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        this.recycler = widget;
        this.linearLayout = widget;
        this.layout = widget;
        this.container = widget;
    }

    @Override
    public View getView() {
        return this.recycler;
    }
}
