/*
 * Sets up a SingleActionView.SingleActionState as a secondary-style button. Its title comes from a
 * string resource, and its click runs CopyTransactionStatusClick with the fragment and
 * VirtualAccountData held here.
 */
package app.transaction.detail2;

import app.ui.action.SingleActionView;
import app.ui.button.ButtonBase;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BindCopyButtonRow extends Lambda implements Function1 {
    public final SubscriptionDetailFragment2 fragment;
    public final VirtualAccountData state;

    public BindCopyButtonRow(SubscriptionDetailFragment2 subscriptionDetailFragment2, VirtualAccountData virtualAccountData) {
        super(1);
        this.fragment = subscriptionDetailFragment2;
        this.state = virtualAccountData;
    }

    @Override
    public final Object invoke(Object o) {
        SingleActionView.SingleActionState singleActionState = (SingleActionView.SingleActionState) o;
        Intrinsics.checkNotNullParameter(singleActionState, "$this$newItem");
        singleActionState.title = this.fragment.getString(R.string.virtualAccountInstructionScreen_copy_check_status_transaction);
        // A new click handler is made on each bind and captures this VirtualAccountData object, so
        // the click uses that same object.
        singleActionState.action = new CopyTransactionStatusClick(this.fragment, this.state);
        singleActionState.setStyle(ButtonBase.ButtonVariant.SECONDARY);
        return Unit.INSTANCE;
    }
}
