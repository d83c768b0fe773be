/*
 * Receives the finished KYC investor payload when the form is submitted.
 */
package app.kyc.form3;

import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload;

public interface PayloadConsumer {
   void accept(BmoneyKycInvestorPayload payload);
}
