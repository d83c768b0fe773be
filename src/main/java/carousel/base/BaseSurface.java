/*
 * A component whose only view is a plain View. bindState sets the view's background from the
 * state, and subclasses supply the state type through createStateCopy.
 */
package carousel.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import app.ui.StatefulComponent;

/**
 * A plain surface: one view that shows its state's background drawable, filling the width and
 * wrapping its height.
 */
public abstract class BaseSurface extends StatefulComponent<Object> {
    public final View view;

    public BaseSurface(Context context) {
        View view = new View(context);
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height;
        // MarginLayoutParams allows margins.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        this.view = view;
    }

    /**
     * A new state of the subclass's own type.
     */
    public abstract BaseState createStateCopy();

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void bindState(Object state) {
        // The state must be a BaseState, or this throws ClassCastException; a null background
        // removes the drawable.
        view.setBackground(((BaseState) state).background);
    }

    public static class BaseState {
        public Drawable background;
    }
}
