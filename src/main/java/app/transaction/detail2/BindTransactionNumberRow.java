/*
 * Sets a LoadingTextContainer.LoadingTextState's text to a fixed string resource taken from the
 * held fragment; no transaction data is used.
 */
package app.transaction.detail2;

import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.image.LoadingTextContainer;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BindTransactionNumberRow extends Lambda implements Function1 {
    public final SubscriptionDetailFragment2 fragment;

    public BindTransactionNumberRow(SubscriptionDetailFragment2 subscriptionDetailFragment2) {
        super(1);
        this.fragment = subscriptionDetailFragment2;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a LoadingTextContainer.LoadingTextState; another text state fails
        // the cast.
        LoadingTextContainer.LoadingTextState loadingTextState = (LoadingTextContainer.LoadingTextState) o;
        Intrinsics.checkNotNullParameter(loadingTextState, "$this$newItem");
        // Fragment.getString needs the fragment to be attached to a context, and the resource is
        // looked up again on every run.
        loadingTextState.text = this.fragment.getString(R.string.virtualAccountInstructionScreen_transaction_number_text);
        return Unit.INSTANCE;
    }
}
