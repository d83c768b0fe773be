/*
 * Shared touch listeners selected by kind. NO_OP_LISTENER returns false, which lets the view run
 * its own touch handling. FOCUS_LISTENER runs that handling itself and also pulls focus to the
 * view.
 */
package app.input;

import android.view.MotionEvent;
import android.view.View;


public final class TouchListener implements View.OnTouchListener {

    public static final TouchListener    NO_OP_LISTENER = new TouchListener(0);
    public static final TouchListener FOCUS_LISTENER = new TouchListener(1);
    // 0 ignores touches; anything else handles them and requests focus on down/up
    public final int kind;

    public TouchListener(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return false;
            default:
                // The view's own onTouchEvent runs first and its result is returned. Focus is
                // requested in addition to normal handling, not instead of it.
                boolean onTouchEvent = view.onTouchEvent(motionEvent);
                int action = motionEvent.getAction();
                // Actions 0 and 1 are ACTION_DOWN and ACTION_UP. Requesting focus only while the
                // view lacks it avoids repeated requests during a gesture.
                if ((action == 0 || action == 1) && !view.hasFocus()) {
                    view.requestFocus();
                }
                return onTouchEvent;
        }
    }
}
