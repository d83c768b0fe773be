/*
 * Both helpers fetch the component's view on every call and change it only when it is a
 * LinearLayout. A null view also fails the instanceof check, so nothing is thrown for it.
 */
package app.layout;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.Component;

/**
 * Orientation and gravity of a component whose view is a LinearLayout (a VerticalHolder's); a
 * view of another kind is left as it is.
 */
public final class LayoutUtils {

    /**
     * Private, so the class only holds static methods.
     */
    private LayoutUtils() {
    }

    public static void setOrientation(Component component, int orientation) {
        View view = component.getView();
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).setOrientation(orientation);
        }
    }

    public static void setGravity(Component component, int gravity) {
        View view = component.getView();
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).setGravity(gravity);
        }
    }
}
