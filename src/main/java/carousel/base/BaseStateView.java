/*
 * A component whose only view is a plain View. bindState sets the view's background to the model's
 * drawable, and subclasses supply the model type through createStateModel.
 */
package carousel.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import app.ui.StatefulComponent;

/**
 * A placeholder block of a loading screen: one view that shows its model's drawable (a skeleton
 * shape); the size comes from the layout params its container gives it.
 */
public abstract class BaseStateView extends StatefulComponent<Object> {
    public final View view;

    public BaseStateView(Context context) {
        View view = new View(context);
        // Both dimensions are WRAP_CONTENT, and MarginLayoutParams lets a container also give the
        // view margins.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        this.view = view;
    }

    /**
     * A new model of the subclass's own type.
     */
    public abstract BaseStateModel createStateModel();

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void bindState(Object state) {
        // The state must be a BaseStateModel, or this throws ClassCastException; a null drawable
        // clears the background.
        view.setBackground(((BaseStateModel) state).drawable);
    }

    public static class BaseStateModel {
        public Drawable drawable;
    }
}
