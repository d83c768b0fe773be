/*
 * Suspend-style KYC contract with two calls: one submits the investor payload and returns the
 * application data, the other sends a verification answer with a symbol and code. Both resume with
 * a DataState, and the second wraps the raw BaseResponse with Unit data.
 */
package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload;
import com.quadenex.android.lib.tungku.data.ApplyKycInvestorData;
import com.rensavan.android.lib.api4.response.BaseResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface KycApi {
    /**
     * Suspends to submit KYC data.
     */
    Object submitKyc(BmoneyKycInvestorPayload body, Continuation<? super DataState<ApplyKycInvestorData>> continuation);

    /**
     * Suspends to submit KYC verification result.
     */
    Object submitKycVerification(
        String answer,
        String symbol,
        String code,
        Continuation<? super DataState<BaseResponse<Unit>>> continuation
    );
}
