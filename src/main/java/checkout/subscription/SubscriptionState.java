/*
 * Holds the state of the subscription checkout screen. The @Saved fields (amount, payment details,
 * flags, invoice, transaction data and page texts) are marked for the PersistentState mechanism.
 * The DataState fields track each remote load and start as Loading in every new instance. Click
 * handlers such as DisclaimerClickAction, TermsClickAction and PrivacyPolicyClickAction read these
 * DataState fields when tapped. ScreenTrackable is answered from one ScreenInfo.
 */
package checkout.subscription;

import app.analytics.bmoney.ScreenInfo;
import app.analytics.bmoney.ScreenTrackable;
import app.state.DataState;
import com.quadenex.android.lib.tungku.data.AwakensVoucherValidateResponse;
import com.quadenex.android.lib.tungku.data.BmoneyAccountPrivacyPolicies;
import com.quadenex.android.lib.tungku.data.BmoneyProductDetail;
import com.quadenex.android.lib.tungku.data.BmoneyProductInformation;
import com.quadenex.android.lib.tungku.data.BmoneyPromoDirectCashbackTransaction;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionBuild;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail;
import com.quadenex.android.lib.tungku.data.Invoice;
import com.quadenex.android.lib.tungku.data.UserVirtualAccountInfo;
import com.quadenex.android.lib.tungku.data.VirtualAccountInfo;
import com.rensavan.android.lib.api4.tungku.data.EWalletDanaProfile;
import com.rensavan.android.lib.api4.tungku.data.GettingDanaPaymentDetailsData;
import kotlin.jvm.internal.Intrinsics;
import persist.Saved;
import persistence.PersistentState;

public final class SubscriptionState implements PersistentState, ScreenTrackable {

    @Saved
    public long amount;
    @Saved
    public VirtualAccountInfo virtualAccountInfo;
    @Saved
    public String paymentMethod;
    @Saved
    public long productId;
    @Saved
    public double price;
    @Saved
    public long timestamp;
    @Saved
    public String orderId;
    /**
     * ConsentItemPatch uses this flag as the consent checkbox's checked value.
     */
    @Saved
    public boolean isLoading;
    @Saved
    public boolean isSuccess;
    @Saved
    public boolean isError;
    @Saved
    public boolean isChecked;
    @Saved
    public Invoice invoice;
    @Saved
    public boolean isConsentGiven;
    @Saved
    public BmoneyTransactionDetail transactionDetail;
    @Saved
    public BmoneyPromoDirectCashbackTransaction promoCashbackTransaction;
    public final ScreenInfo pageTracker = new ScreenInfo("bmoney_detail_pembelian_page", "");
    @Saved
    public String pageTitle = "";
    @Saved
    public String pageSubtitle = "";
    /**
     * Every DataState below starts as Loading, so a handler reading one before its data arrives
     * finds no Success and does nothing.
     */
    public DataState<BmoneyProductDetail> productDetailState = new DataState.Loading();
    public DataState<BmoneyProductInformation> productInformationState = new DataState.Loading();
    public DataState<EWalletDanaProfile> danaProfileState = new DataState.Loading();
    public DataState<BmoneyTransactionDetail> transactionDetailState = new DataState.Loading();
    public DataState<BmoneyPromoDirectCashbackTransaction> promoCashbackState = new DataState.Loading();
    public DataState<Invoice> invoiceState = new DataState.Loading();
    public DataState<UserVirtualAccountInfo> userVirtualAccountState = new DataState.Loading();
    public DataState<GettingDanaPaymentDetailsData> danaPaymentDetailsState = new DataState.Loading();
    public DataState<BmoneyAccountPrivacyPolicies> privacyPoliciesState = new DataState.Loading();
    public DataState<AwakensVoucherValidateResponse> voucherValidateState = new DataState.Loading();
    public DataState<BmoneyTransactionBuild> transactionBuildState = new DataState.Loading();

    @Override
    public String getReferrerScreen() {
        // The tracking getters and the setter all work through pageTracker, so the referrer lives
        // in one place.
        return this.pageTracker.referrerScreen;
    }

    @Override
    public String getScreenName() {
        return this.pageTracker.screenName;
    }

    @Override
    public void setReferrerScreen(String s) {
        // Null is rejected; clear the referrer with an empty string.
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        this.pageTracker.setReferrerScreen(s);
    }

    /**
     * The only explicit setter for the DataState fields. Null is rejected, while the other
     * DataState fields are assigned directly.
     */
    public final void setVoucherValidateState(DataState<AwakensVoucherValidateResponse> dataState) {
        Intrinsics.checkNotNullParameter(dataState, "<set-?>");
        this.voucherValidateState = dataState;
    }
}
