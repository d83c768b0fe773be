/*
 * Fills a message config with the transaction's warning text and fixes its colours to the HIGH
 * callout severity.
 */
package app.switching.detail;

import app.feedback.CalloutView.CalloutSeverity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.notice.MessageView.MessageConfig;
import app.transaction.detail.SwitchingDetailViewData;

public final class PriorityRowBinder extends Lambda implements Function1 {
    public final SwitchingDetailViewData $transaction;

    public PriorityRowBinder(SwitchingDetailViewData switchingDetailViewData) {
        super(1);
        this.$transaction = switchingDetailViewData;
    }

    @Override
    public Object invoke(Object obj) {
        MessageConfig newItem = (MessageConfig) obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        // Whatever noticeWarn holds, null included, becomes the message text unchanged.
        newItem.text = this.$transaction.noticeWarn;
        // The colour choice does not depend on the text, so every warning shown this way looks the
        // same.
        newItem.setColors(CalloutSeverity.HIGH);
        return Unit.INSTANCE;
    }
}
