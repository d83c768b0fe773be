/*
 * Creates one ConstraintLayout in the constructor and returns that same layout from getView, so
 * every child added to the view is placed by constraints.
 */
package app.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ContainerComponent;

/**
 * Container whose children are placed by constraints: its root is a ConstraintLayout that fills
 * the width and wraps its height.
 */
public class ConstraintHolder extends ContainerComponent {
    public final ConstraintLayout root;

    public ConstraintHolder(Context context) {
        ConstraintLayout layout = new ConstraintLayout(context);
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants. Margin params let the parent
        // honour margins set on this root later.
        layout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        this.root = layout;
    }

    @Override
    public View getView() {
        return this.root;
    }
}
