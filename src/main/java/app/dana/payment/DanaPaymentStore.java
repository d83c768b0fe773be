/*
 * State contract for a payment screen: loading flag, loaded details, access token, payment id and
 * type. The click listener reads the payment id and toggles loading.
 */
package app.dana.payment;

import app.state.DataState;

import com.rensavan.android.lib.api4.tungku.data.GettingDanaPaymentDetailsData;

public interface DanaPaymentStore {
    boolean isLoading();

    void setDetails(DataState<GettingDanaPaymentDetailsData> details);

    DataState<GettingDanaPaymentDetailsData> getDetails();

    String getAccessToken();

    String getPaymentId();

    String getPaymentType();

    void setLoading(boolean loading);
}
