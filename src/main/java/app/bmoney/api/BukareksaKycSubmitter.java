/*
 * Declares a suspend-style contract for sending an investor KYC payload, taking a Kotlin
 * continuation last and resolving to a result that wraps an investor profile.
 */
package app.bmoney.api;

import com.quadenex.android.lib.tungku.body.BmoneyBukareksaInvestorKycPayload;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.coroutines.Continuation;

public interface BukareksaKycSubmitter {

    Object submitBukareksaKyc(BmoneyBukareksaInvestorKycPayload payload, Continuation<? super BaseResult<BaseResponse<BmoneyInvestorProfile>>> continuation);
}
