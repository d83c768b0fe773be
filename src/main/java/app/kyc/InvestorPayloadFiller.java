/*
 * Callback that receives a registration payload together with an investor record; implementers
 * decide how the two are combined.
 */
package app.kyc;

import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestor;

public interface InvestorPayloadFiller {

  void fillInvestor(BmoneyKycInvestorPayload registrationPayload, BmoneyKycInvestor kycInvestor);
}
