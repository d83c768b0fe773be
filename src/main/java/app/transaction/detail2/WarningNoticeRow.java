/*
 * Sets up a MessageView.MessageConfig as a high-severity callout whose text is the warning notice
 * from the loaded transaction detail. The text is taken only when detailState is a
 * DataState.Success holding non-null data with a non-null notice. Any other DataState, missing
 * data or missing notice gives null text.
 */
package app.transaction.detail2;

import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionNoticeWarn;
import app.feedback.CalloutView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.notice.MessageView;
import kotlin.jvm.internal.Intrinsics;
import app.state.DataState;

public final class WarningNoticeRow extends Lambda implements Function1 {
    public final TransactionDetailState viewModel;

    public WarningNoticeRow(TransactionDetailState transactionDetailState) {
        super(1);
        this.viewModel = transactionDetailState;
    }

    @Override
    public final Object invoke(Object o) {
        MessageView.MessageConfig messageConfig = (MessageView.MessageConfig) o;
        Intrinsics.checkNotNullParameter(messageConfig, "$this$newItem");
        // The colours are set before the text is looked up, so a message with null text still gets
        // the HIGH severity style.
        messageConfig.setColors(CalloutView.CalloutSeverity.HIGH);
        DataState<BmoneyTransactionDetail> dataState = this.viewModel.detailState;
        String str = null;
        DataState.Success success;
        // The instanceof test narrows to Success, so any other DataState subtype leaves success
        // null and skips the lookups below.
        if (dataState instanceof DataState.Success) {
            success = (DataState.Success) dataState;
        } else {
            success = null;
        }
        if (success != null) {
            BmoneyTransactionDetail data = (BmoneyTransactionDetail) success.data;
            if (data != null) {
                BmoneyTransactionNoticeWarn noticeWarn = data.getNoticeWarn();
                if (noticeWarn != null) {
                    str = noticeWarn.getText();
                }
            }
        }
        // The text is assigned on every path, so a rebind with no notice replaces any earlier text
        // with null.
        messageConfig.text = str;
        return Unit.INSTANCE;
    }
}
