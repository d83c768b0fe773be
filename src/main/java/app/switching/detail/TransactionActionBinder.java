/*
 * Fills a message config with the transaction's info text and adds an action labelled with its
 * notice link text. Tapping the action runs OpenTransactionClick, which opens the notice URL.
 */
package app.switching.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.notice.MessageView.MessageConfig;
import app.transaction.detail.SwitchingDetailViewData;

public final class TransactionActionBinder extends Lambda implements Function1 {
    public final SwitchDetailFragment $fragment;
    public final SwitchingDetailViewData $transaction;

    public TransactionActionBinder(SwitchingDetailViewData switchingDetailViewData, SwitchDetailFragment switchDetailFragment) {
        super(1);
        this.$transaction = switchingDetailViewData;
        this.$fragment = switchDetailFragment;
    }

    @Override
    public Object invoke(Object obj) {
        MessageConfig newItem = (MessageConfig) obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        SwitchingDetailViewData switchingDetailViewData = this.$transaction;
        newItem.text = switchingDetailViewData.noticeInfo;
        // A new click handler is built on each invoke and captures this binder's fragment and
        // transaction. The action therefore opens the URL of the transaction this binder was
        // created with.
        newItem.setAction(switchingDetailViewData.noticeLinkText, new OpenTransactionClick(this.$fragment, switchingDetailViewData));
        return Unit.INSTANCE;
    }
}
