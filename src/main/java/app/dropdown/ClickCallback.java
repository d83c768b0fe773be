/*
 * Forwards a click on the main image to the state's optional onClick, passing along the clicked
 * view and the current status.
 */
package app.dropdown;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ClickCallback extends Lambda<Unit> implements Function1<DropAreaView.DropAreaState, Unit> {
    public final View view;

    public ClickCallback(View view) {
        super(1);
        this.view = view;
    }

    @Override
    public Unit invoke(DropAreaView.DropAreaState state) {
        Function2 function2 = state.onClick;
        View view = this.view;
        // onClick may be null, and then the click does nothing.
        if (function2 != null) {
            function2.invoke(view, state.status);
        }
        return Unit.INSTANCE;
    }
}
