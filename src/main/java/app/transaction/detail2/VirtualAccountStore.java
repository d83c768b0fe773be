/*
 * Presenter state for the virtual-account instruction screen. It holds the transaction id to load,
 * the load states of the detail and the payment info, and the resolved VirtualAccountData.
 * HowToPayClickListener sets transactionId before the screen is shown, and getTitle derives the
 * title from the detail state.
 */
package app.transaction.detail2;

import com.quadenex.android.lib.tungku.data.BmoneyTransactionBase;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail;
import com.quadenex.android.lib.tungku.data.PaymentVirtualAccountInfo;
import persistence.PersistentState;
import persist.Saved;
import app.state.DataState;

public final class VirtualAccountStore implements PersistentState {

    @Saved
    public long transactionId;

    /**
     * Both load states start as Loading until data arrives.
     */
    public DataState<BmoneyTransactionDetail> detailState = new DataState.Loading<>();

    public DataState<PaymentVirtualAccountInfo> paymentState = new DataState.Loading<>();
    public VirtualAccountData virtualAccount;

    /**
     * Returns the payment id only when the detail is a Success whose payment id is non-null. A
     * Loading or other state, or a null id, yields "".
     */
    public final String getTitle() {
        DataState<BmoneyTransactionDetail> dataState = this.detailState;
        BmoneyTransactionBase bmoneyTransactionBase = null;
        DataState.Success success;
        if (dataState instanceof DataState.Success) {
            success = (DataState.Success) dataState;
        } else {
            success = null;
        }
        if (success != null) {
            bmoneyTransactionBase = (BmoneyTransactionDetail) success.data;
        }
        String title = "";
        if (bmoneyTransactionBase != null) {
            String paymentId = bmoneyTransactionBase.getPaymentId();
            if (paymentId != null) {
                title = paymentId;
            }
        }
        return title;
    }
}
