/*
 * State for the payment method list: three remote data sets that each start as Loading, plus the
 * chosen virtual account, admin fee, enabled flag and account number.
 */
package checkout.subscription2;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.RetrievePaymentTypesAvailibilityData;
import com.quadenex.android.lib.tungku.data.VirtualAccountInfo;
import com.rensavan.android.lib.api4.tungku.data.EWalletDanaProfile;
import persistence.PersistentState;
import persist.Saved;

import java.util.List;

public final class VirtualAccountState implements PersistentState {
    public DataState<EWalletDanaProfile> danaProfile = new DataState.Loading<>();
    public DataState<List<RetrievePaymentTypesAvailibilityData>> paymentTypes = new DataState.Loading<>();
    public DataState<List<VirtualAccountInfo>> virtualAccounts = new DataState.Loading<>();

    @Saved
    public VirtualAccountInfo virtualAccount;

    @Saved
    public long adminFee;

    public boolean enabled;

    /**
     * Starts empty, which keeps BindPaymentMethodItem's use-method button disabled until a
     * non-blank number is set.
     */
    @Saved
    public String accountNumber = "";
}
