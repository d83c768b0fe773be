/*
 * A LineView whose state adds a spacing size, which it uses as the line thickness.
 */
package divider;

import android.content.Context;

import app.ui.Spacing;
import com.rensavan.android.lib.component.atom.structure.LineView;

/**
 * A line or gap between list items; its State's size is the line's thickness.
 */
public class DividerView extends LineView {
    public DividerView(Context context) {
        super(context);
    }

    @Override
    public LineState newState() {
        // Returns the subclass State so that render can read its size.
        return new State();
    }

    @Override
    public void render(LineState state) {
        // Any other LineState skips the thickness step and renders as a plain LineView.
        if (state instanceof State) {
            setThickness(((State) state).size.pixels);
        }
        super.render(state);
    }

    public static class State extends LineView.LineState {
        /**
         * Stays Spacing.x0 until a binder sets it.
         */
        public app.ui.Spacing size = app.ui.Spacing.x0;
    }
}
