/*
 * Fetches promo KYC data through the given service by starting its promo KYC call and suspending
 * on tryAwaitResult, returning that call's result wrapper unchanged.
 */
package app.bmoney.api;

import com.quadenex.android.lib.tungku.data.BmoneyPromoKyc;
import com.quadenex.android.lib.tungku.service.BmoneyClientService;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PromoKycFetcher implements PromoKycRepository {

    public final BmoneyClientService service;

    public PromoKycFetcher(BmoneyClientService service) {
        // Throws at construction on a null service, so fetchPromoKyc needs no check of its own.
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    @Override
    public Object fetchPromoKyc(Continuation<? super BaseResult<BaseResponse<BmoneyPromoKyc>>> $completion) {
        return service.getPromoKyc().tryAwaitResult($completion);
    }
}
