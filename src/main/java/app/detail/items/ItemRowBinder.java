/*
 * Fills a message view's configuration from one transaction detail: the trade date becomes the
 * message text and the settlement date the action label, whose click is handled by a
 * ShareClickListener for the same fragment and detail.
 */
package app.detail.items;

import app.notice.MessageView;
import app.state.TransactionDetailResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemRowBinder extends Lambda implements Function1 {
    public final TransactionDetailResult.TransactionDetail item;
    public final RedemptionDetailFragment fragment;

    public ItemRowBinder(TransactionDetailResult.TransactionDetail detail, RedemptionDetailFragment receiver) {
        super(1);
        this.item = detail;
        this.fragment = receiver;
    }

    @Override
    public Object invoke(Object arg) {
        var messageConfig = (MessageView.MessageConfig) arg;
        // A null configuration throws here, before any field is written.
        Intrinsics.checkNotNullParameter(messageConfig, "$this$newItem");
        var detail = this.item;
        messageConfig.text = detail.tradeDate;
        var actionText = detail.settlementDate;
        // A new listener is built on each bind, so every row's click carries its own detail
        // instead of a shared one.
        var clickListener = new ShareClickListener(this.fragment, detail);

        messageConfig.setAction(actionText, clickListener);
        return Unit.INSTANCE;
    }
}
