/*
 * Sets a LoadingTextContainer.LoadingTextState's text to the accountHolder field of the
 * VirtualAccountData captured at construction.
 */
package app.transaction.detail2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.image.LoadingTextContainer;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BindTransactionStatusRow extends Lambda implements Function1 {
    public final VirtualAccountData state;

    public BindTransactionStatusRow(VirtualAccountData virtualAccountData) {
        super(1);
        this.state = virtualAccountData;
    }

    @Override
    public final Object invoke(Object o) {
        LoadingTextContainer.LoadingTextState loadingTextState = (LoadingTextContainer.LoadingTextState) o;
        Intrinsics.checkNotNullParameter(loadingTextState, "$this$newItem");
        // The field is read when the binder runs, so it shows the captured object's value at that
        // moment.
        loadingTextState.text = this.state.accountHolder;
        return Unit.INSTANCE;
    }
}
