/*
 * For each touch event, builds a new FocusTouchInterceptor from the input, the view and the event,
 * and passes it to the input's update.
 */
package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import app.input.FocusTouchInterceptor;
import app.input.TextInputView;

/**
 * The touch listener of a multi-line text input: while the focused input is touched, its parent
 * may not take the touch over (see FocusTouchInterceptor), so the text scrolls instead of the
 * page. The touch itself goes on to the view.
 */
public final class MultilineTouchListener implements View.OnTouchListener {
    public final TextInputView component;

    public MultilineTouchListener(TextInputView component) {
        this.component = component;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        component.update(new FocusTouchInterceptor(component, view, event));
        // Returning false leaves the event unconsumed, so the view still handles it itself.
        return false;
    }
}
