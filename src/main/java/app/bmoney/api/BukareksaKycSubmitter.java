package app.bmoney.api;

import com.quadenex.android.lib.tungku.body.BmoneyBukareksaInvestorKycPayload;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import fk.d_2;

/**
 * Submits the Bukareksa KYC payload and suspends until it resolves.
 */
public interface BukareksaKycSubmitter {

    /**
     * Yields the investor profile returned after submission.
     */
    Object submitBukareksaKyc(BmoneyBukareksaInvestorKycPayload payload, d_2<? super BaseResult<BaseResponse<BmoneyInvestorProfile>>> continuation);
}
