/*
 * An update lambda built for one touch event on a TextInputView. It holds the touched view and the
 * MotionEvent. When it is run against the component's State, it decides whether the parent may
 * take over the gesture.
 */
package app.input;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import app.util.IntChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FocusTouchInterceptor extends Lambda implements Function1 {
    public final MotionEvent event;
    public final View view;
    public final TextInputView component;

    public FocusTouchInterceptor(TextInputView textInputView, View view, MotionEvent motionEvent) {
        super(1);
        this.component = textInputView;
        this.view = view;
        this.event = motionEvent;
    }

    /**
     * While a focused multi-line input is touched, keeps the parent from intercepting the touch
     * events, and releases it again for the matching action.
     */
    @Override
    public final Object invoke(Object obj) {
        TextInputView.State state = (TextInputView.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        // Unfocused inputs and inputs with one line or fewer skip the whole block, so their parent
        // keeps its normal interception.
        if (this.component.getEditTextView().isFocused() && state.lines > 1) {
            ViewParent viewParent = null;
            if (this.view != null) {
                viewParent = this.view.getParent();
            }
            if (viewParent != null) {
                viewParent.requestDisallowInterceptTouchEvent(true);
            }
            // Action code 1 is MotionEvent.ACTION_UP. Interception is handed back only when both
            // the raw action and the masked action pass IntChecks.matches; otherwise the disallow
            // request made above stays in force.
            if (IntChecks.matches(this.event.getAction(), 1)) {
                if (IntChecks.matches(this.event.getActionMasked(), 1)) {
                    this.view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
