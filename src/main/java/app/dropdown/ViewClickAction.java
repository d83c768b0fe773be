/*
 * Function that, run against a DropAreaSingleView.DropAreaState, calls its onClickCallback with
 * the captured view and the thumbnail's current status. DropAreaSingleView's click listener
 * creates one for each click and passes it to update.
 */
package app.dropdown;

import android.view.View;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ViewClickAction extends Lambda implements Function1 {
    public final View view;

    public ViewClickAction(View view) {
        super(1);
        this.view = view;
    }

    @Override
    public Object invoke(Object obj) {
        DropAreaSingleView.DropAreaState dropAreaState = (DropAreaSingleView.DropAreaState) obj;
        Intrinsics.checkNotNullParameter(dropAreaState, "$this$state");
        Function2 func2 = dropAreaState.onClickCallback;
        // With no callback set, the click does nothing, and Unit is returned either way.
        if (func2 != null) {
            func2.invoke(this.view, dropAreaState.thumbnailState.status);
        }
        return Unit.INSTANCE;
    }
}
