/*
 * Fills a notice item's MessageConfig from one BmoneyTransactionNoticeInfo: medium-severity
 * callout colours, the notice text, and an action labelled with the notice's link text. Tapping
 * that action goes to a NoticeClickListener built from the fragment and this same notice, so each
 * notice item links to its own info.
 */
package app.transaction.detail2;

import app.feedback.CalloutView;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionNoticeInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.notice.MessageView;

public final class NoticeInfoItemBuilder extends Lambda implements Function1 {
    public final BmoneyTransactionNoticeInfo $info;
    public final SubscriptionDetailFragment this$0;

    public NoticeInfoItemBuilder(BmoneyTransactionNoticeInfo bmoneyTransactionNoticeInfo, SubscriptionDetailFragment subscriptionDetailFragment) {
        super(1);
        this.$info = bmoneyTransactionNoticeInfo;
        this.this$0 = subscriptionDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MessageView.MessageConfig messageConfig = (MessageView.MessageConfig) obj;
        Intrinsics.checkNotNullParameter(messageConfig, "$this$newItem");
        messageConfig.setColors(CalloutView.CalloutSeverity.MEDIUM);
        messageConfig.text = this.$info.getText();
        // A new listener is made on every bind and captures this notice, not a shared one.
        messageConfig.setAction(this.$info.getLinkText(), new NoticeClickListener(this.this$0, this.$info));
        return Unit.INSTANCE;
    }
}
