package app.transaction.detail2;

import com.quadenex.android.R;
import kotlin.Unit;
import lk.l_2;
import loading.LoadingText;
import app.image.LoadingTextContainer;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Binds a loading-text row to the fixed transaction-number label string from the fragment's
 * resources.
 */
public final class BindTransactionNumberRow extends i_2 implements l_2 {
    public final SubscriptionDetailFragment2 fragment;

    public BindTransactionNumberRow(SubscriptionDetailFragment2 subscriptionDetailFragment2) {
        super(1);
        this.fragment = subscriptionDetailFragment2;
    }

    @Override
    public final Object k(Object o) {
        // The argument must be a LoadingTextContainer.ContainerState; another LoadingTextState
        // subtype fails the cast.
        LoadingText.LoadingTextState loadingTextState = (LoadingTextContainer.ContainerState) o;
        f_2.k(loadingTextState, "$this$newItem");
        loadingTextState.text = this.fragment.getString(R.string.virtualAccountInstructionScreen_transaction_number_text);
        return Unit.INSTANCE;
    }
}
