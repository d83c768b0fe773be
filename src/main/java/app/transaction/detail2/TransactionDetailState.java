/*
 * Holds the subscription transaction detail screen's state: the persisted mapped content and
 * accordion flags, the load states of the transaction detail and the payment details, and
 * screen-tracking info. Derived getters read the detail only when its load state is Success, and
 * otherwise fall back to empty text, 0 or the epoch date, so callers can use them before loading
 * finishes. It also serves as the DanaPaymentStore, exposing payment id, payment type and
 * payment-details state from the same data.
 */
package app.transaction.detail2;

import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionBase;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionInvoice;
import com.rensavan.android.lib.api4.tungku.data.GettingDanaPaymentDetailsData;
import app.dana.payment.DanaPaymentStore;
import app.state.DataState;
import app.transaction.detail.TransactionDetailData;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import persist.Saved;
import persistence.PersistentState;
import app.analytics.bmoney.ScreenInfo;
import app.analytics.bmoney.ScreenTrackable;

public final class TransactionDetailState implements PersistentState, DanaPaymentStore, ScreenTrackable {
    @Saved
    public TransactionDetailData content;
    @Saved
    public boolean isEligible;
    @Saved
    public boolean isInvoiceExpanded;
    /**
     * The summary accordion starts open and the invoice one closed; AccordionChevronListener
     * writes both on each header click.
     */
    @Saved
    public boolean isSummaryExpanded = true;
    @Saved
    public long timestamp;
    /**
     * Fixed screen name, with an empty referrer until setReferrerScreen changes it.
     */
    public final ScreenInfo trackingScreen = new ScreenInfo("bmoney_detail_pembelian_status_page", "");
    /**
     * Both loads start as Loading, so the derived getters return their fallbacks until a Success
     * is set.
     */
    public DataState<BmoneyTransactionDetail> detailState = new DataState.Loading<>();
    public DataState<GettingDanaPaymentDetailsData> danaDetailsState = new DataState.Loading<>();

    @Override
    public String getReferrerScreen() {
        return this.trackingScreen.referrerScreen;
    }

    @Override
    public String getScreenName() {
        return this.trackingScreen.screenName;
    }

    @Override
    public String getAccessToken() {
        BmoneyTransactionBase detailData = getDetailData();
        String paymentId = detailData != null ? detailData.getPaymentId() : null;
        // Empty text when the detail is not loaded or has no payment id.
        return paymentId == null ? "" : paymentId;
    }

    /**
     * The same payment id as getAccessToken, for the payment request.
     */
    @Override
    public String getPaymentId() {
        return getAccessToken();
    }

    @Override
    public DataState<GettingDanaPaymentDetailsData> getDetails() {
        return this.danaDetailsState;
    }

    // The detail screen reads the detail load under this name.
    public final DataState<BmoneyTransactionDetail> getTransactionDetail() {
        return this.detailState;
    }

    /** The mapped detail (content) under the name the detail screen reads it by; null until mapped. */
    public final TransactionDetailData getSummary() {
        return this.content;
    }

    public final BmoneyTransactionDetail getDetailData() {
        DataState.Success success;
        BmoneyTransactionDetail bmoneyTransactionDetail = null;
        // Loading and any other non-Success state both yield null; only Success exposes its data.
        if (!(this.detailState instanceof DataState.Success)) {
            success = null;
        } else {
            success = (DataState.Success) this.detailState;
        }
        if (success != null) {
            bmoneyTransactionDetail = (BmoneyTransactionDetail) success.data;
        }
        return bmoneyTransactionDetail;
    }

    public final long getProductId() {
        BmoneyProduct product;
        BmoneyTransactionBase detailData = getDetailData();
        Long l = null;
        if (detailData != null && (product = detailData.getProduct()) != null) {
            l = Long.valueOf(product.getId());
        }
        // 0 when there is no loaded detail or no product.
        return l != null ? l.longValue() : 0L;
    }

    public final Date getInvoiceDate() {
        BmoneyTransactionBase detailData = getDetailData();
        Date date = null;
        BmoneyTransactionInvoice invoice = detailData == null ? null : detailData.getInvoice();
        if (invoice != null) {
            date = invoice.getExpirationTime();
        }
        // A missing invoice or expiration time gives new Date(0), the epoch, so this never returns
        // null.
        return date == null ? new Date(0L) : date;
    }

    @Override
    public String getPaymentType() {
        String paymentType;
        BmoneyTransactionBase detailData = getDetailData();
        BmoneyTransactionInvoice invoice = detailData == null ? null : detailData.getInvoice();
        // Empty text when there is no loaded detail, invoice or payment type.
        return (invoice == null || (paymentType = invoice.getPaymentType()) == null) ? "" : paymentType;
    }

    /** The invoice's payment type, under the name the timeline and how-to-pay link read it by. */
    public final String getPaymentMethod() {
        return getPaymentType();
    }

    @Override
    public void setReferrerScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.trackingScreen.setReferrerScreen(str);
    }

    @Override
    public void setDetails(DataState<GettingDanaPaymentDetailsData> dataState) {
        Intrinsics.checkNotNullParameter(dataState, "<set-?>");
        this.danaDetailsState = dataState;
    }

    @Override
    public boolean isLoading() {
        // The loading flag is stored in the saved isEligible field, so it is also kept across a
        // restore.
        return this.isEligible;
    }

    @Override
    public void setLoading(boolean z) {
        this.isEligible = z;
    }
}
