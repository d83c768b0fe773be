/*
 * Builds the timeline item of the transaction detail. Each step from the presenter becomes a
 * TimelineItem of title, body and state, in the same order. A how-to-pay link with its
 * HowToPayClickListener is then attached or cleared depending on the payment method. The
 * presenter's state decides whether the link appears, while the stored TransactionDetailState is
 * what the listener later acts on.
 */
package app.transaction.detail2;

import kotlin.text.StringsKt;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionProgress;
import collections.ListUtils;
import app.dana.payment.DanaPaymentCompositeActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.transaction.timeline.TrxDetailTimelineAdapter;

import java.util.ArrayList;

public final class TransactionStepsItemBinder extends Lambda implements Function1 {

    public final SubscriptionDetailFragment fragment;
    public final TransactionDetailState actions;

    public TransactionStepsItemBinder(SubscriptionDetailFragment subscriptionDetailFragment, TransactionDetailState transactionDetailState) {
        super(1);
        this.fragment = subscriptionDetailFragment;
        this.actions = transactionDetailState;
    }

    @Override
    public Object invoke(Object o) {
        TrxDetailTimelineAdapter.TimelineState timelineState = (TrxDetailTimelineAdapter.TimelineState) o;
        Intrinsics.checkNotNullParameter(timelineState, "$this$newItem");
        Iterable steps = ((SubscriptionDetailActions) this.fragment.getPresenter()).getSteps();
        // The capacity argument only presizes the list and does not change its contents; an empty
        // steps list yields an empty timeline.
        ArrayList<TrxDetailTimelineAdapter.TimelineItem> arrayList = new ArrayList<>(ListUtils.sizeOrDefault(steps, 10));
        for (BmoneyTransactionProgress.StepsItem stepsItem : (Iterable<BmoneyTransactionProgress.StepsItem>) steps) {
            arrayList.add(new TrxDetailTimelineAdapter.TimelineItem(stepsItem.getTitle(), stepsItem.getBody(), stepsItem.getState()));
        }
        timelineState.setItems(arrayList);
        SubscriptionDetailActions presenter = (SubscriptionDetailActions) this.fragment.getPresenter();
        // the how-to-pay link needs a payment method that the DANA actions do not handle
        boolean showHowToPay;
        // A blank method skips the DANA check, so the late-set danaPaymentCompositeActions is read
        // only when a method is present, and the bind throws if it is unset then. Example: a
        // non-blank method with a non-DANA payment shows the link, while a blank method hides it.
        if (!StringsKt.isBlank(presenter.state.getPaymentMethod())) {
            DanaPaymentCompositeActions<TransactionDetailState> danaPaymentCompositeActions = presenter.danaPaymentCompositeActions;
            if (danaPaymentCompositeActions == null) {
                Intrinsics.throwUninitializedPropertyAccessException("danaPaymentCompositeActions");
                throw null;
            }
            showHowToPay = !danaPaymentCompositeActions.isDanaPayment();
        } else {
            showHowToPay = false;
        }
        if (showHowToPay) {
            String string = this.fragment.getString(R.string.trx_detail_how_to_pay);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.trx_detail_how_to_pay)");
            HowToPayClickListener howToPayClickListener = new HowToPayClickListener(this.actions, this.fragment);
            Intrinsics.checkNotNullParameter(string, "linkText");
            Intrinsics.checkNotNullParameter(howToPayClickListener, "onClickListener");
            timelineState.title = string;
            timelineState.onClick = howToPayClickListener;
        } else {
            // Both fields are set to null so that no link or click handler is left over from
            // whatever they held before.
            timelineState.title = null;
            timelineState.onClick = null;
        }
        return Unit.INSTANCE;
    }
}
