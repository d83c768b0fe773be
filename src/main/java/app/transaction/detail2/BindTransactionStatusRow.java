package app.transaction.detail2;

import kotlin.Unit;
import lk.l_2;
import loading.LoadingText;
import app.image.LoadingTextContainer;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Binds a loading-text row to the account holder of the virtual account data given at
 * construction.
 */
public final class BindTransactionStatusRow extends i_2 implements l_2 {
    public final VirtualAccountData state;

    public BindTransactionStatusRow(VirtualAccountData virtualAccountData) {
        super(1);
        this.state = virtualAccountData;
    }

    @Override
    public final Object k(Object o) {
        LoadingText.LoadingTextState loadingTextState = (LoadingTextContainer.ContainerState) o;
        f_2.k(loadingTextState, "$this$newItem");
        // Uses the data captured at construction, so later changes need a new binder.
        loadingTextState.text = this.state.accountHolder;
        return Unit.INSTANCE;
    }
}
