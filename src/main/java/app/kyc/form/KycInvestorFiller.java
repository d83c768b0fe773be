/*
 * Contract with one method that receives an investor payload together with a BmoneyKycInvestor.
 */
package app.kyc.form;

import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestor;

public interface KycInvestorFiller {
    void fillInvestor(BmoneyKycInvestorPayload payload, BmoneyKycInvestor bmoneyKycInvestor);
}
