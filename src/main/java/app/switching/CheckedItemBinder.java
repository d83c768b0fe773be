/*
 * Copies the boolean captured at construction into the visible flag of the
 * TrxListLoadingView.LoadingState it receives. One binder can therefore be built per desired
 * value, and a null state throws NullPointerException.
 */
package app.switching;

import app.transaction.card.TrxListLoadingView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckedItemBinder extends Lambda implements Function1 {

    public final boolean checked;

    public CheckedItemBinder(boolean checked) {
        super(1);
        this.checked = checked;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        TrxListLoadingView.LoadingState loadingState = (TrxListLoadingView.LoadingState) obj;
        Intrinsics.checkNotNullParameter(loadingState, "$this$newItem");
        loadingState.visible = this.checked;
        return Unit.INSTANCE;
    }
}
