/*
 * Sets a MessageConfig to show the reference number of the transaction held in the shared
 * SalesDetailState, colored for HIGH severity.
 */
package app.detail.items;

import app.feedback.CalloutView.CalloutSeverity;
import app.notice.MessageView.MessageConfig;
import app.state.TransactionDetailResult.TransactionDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PriorityItemBinder extends Lambda implements Function1 {
    public final SalesDetailState state;

    public PriorityItemBinder(SalesDetailState salesDetailState) {
        super(1);
        this.state = salesDetailState;
    }

    @Override
    public final Object invoke(Object p1) {
        MessageConfig newItem = (MessageConfig) p1;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        // The detail is read when invoke runs, not at construction, so a detail loaded later is
        // used.
        TransactionDetail detail = this.state.detail;
        // With no detail loaded, the message text is set to null.
        newItem.text = detail == null ? null : detail.referenceNo;
        newItem.setColors(CalloutSeverity.HIGH);
        return Unit.INSTANCE;
    }
}
