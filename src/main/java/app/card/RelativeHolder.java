/*
 * Creates one RelativeLayout in the constructor and hands it out from getView, so every caller
 * adds children to the same layout and places them with relative rules.
 */
package app.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ui.ContainerComponent;

/**
 * Container whose children are placed by RelativeLayout rules.
 */
public class RelativeHolder extends ContainerComponent {
    public final RelativeLayout layout;

    /**
     * Fills the parent width and wraps its height.
     */
    public RelativeHolder(Context context) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Margin params let the parent keep margins
        // set on this layout later.
        relativeLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        this.layout = relativeLayout;
    }

    @Override
    public View getView() {
        return this.layout;
    }
}
