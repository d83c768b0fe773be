/*
 * Implements InvestorApi by delegating each method to one of two injected BmoneyClientService
 * instances. Every suspend method goes to service, starts the matching service call and suspends
 * on tryAwaitResult. Only fetchInvestorProfileAsync uses cachedService, and it registers the
 * callback through onResult. The class holds only these two final references and requires no
 * particular call order.
 */
package app.bmoney.api;

import com.quadenex.android.lib.tungku.body.BmoneyClientPatchInvestorBody;
import com.quadenex.android.lib.tungku.body.BmoneyClientPatchStatusInvestorBody;
import com.quadenex.android.lib.tungku.body.BmoneyInvestorRegistrationPayload;
import com.quadenex.android.lib.tungku.body.BmoneyInvestorRegistrationRevisePayload;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorRegistrationAttributes;
import com.quadenex.android.lib.tungku.data.BmoneyKycAddressAttributes;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestor;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorAttributes;
import com.quadenex.android.lib.tungku.service.BmoneyClientService;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvestorApiImpl implements InvestorApi {

    /**
     * Backs every suspend method.
     */
    public final BmoneyClientService service;
    /**
     * Used only by fetchInvestorProfileAsync.
     */
    public final BmoneyClientService cachedService;

    public InvestorApiImpl(BmoneyClientService service, BmoneyClientService serviceCache) {
        // Both services are required. A null argument throws here instead of at the first call.
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(serviceCache, "serviceCache");
        this.service = service;
        this.cachedService = serviceCache;
    }

    @Override
    public Object fetchInvestorRegistrationAttributes(Continuation<? super BaseResult<BaseResponse<BmoneyInvestorRegistrationAttributes>>> $completion) {
        return service.getInvestorRegistrationAttributes().tryAwaitResult($completion);
    }

    @Override
    public Object fetchInvestorProfile(Continuation<? super BaseResult<BaseResponse<BmoneyInvestorProfile>>> $completion) {
        return service.getMyInvestorProfile().tryAwaitResult($completion);
    }

    @Override
    public void fetchInvestorProfileAsync(Function1<? super BaseResult<BaseResponse<BmoneyInvestorProfile>>, Unit> callback) {
        // This goes through cachedService, while fetchInvestorProfile goes through service, so the
        // two profile reads take different services and a change to one path leaves the other
        // alone.
        cachedService.getMyInvestorProfile().onResult(callback);
    }

    @Override
    public Object patchInvestor(BmoneyClientPatchInvestorBody payload, Continuation<? super BaseResult<BaseResponse<BmoneyInvestorProfile>>> $completion) {
        return service.patchInvestorProfile(payload).tryAwaitResult($completion);
    }

    @Override
    public Object patchInvestorStatus(BmoneyClientPatchStatusInvestorBody payload, Continuation<? super BaseResult<BaseResponse<BmoneyInvestorProfile>>> $completion) {
        return service.patchInvestorStatus(payload).tryAwaitResult($completion);
    }

    @Override
    public Object registerInvestor(BmoneyInvestorRegistrationPayload payload, Continuation<? super BaseResult<BaseResponse<BmoneyInvestorProfile>>> $completion) {
        return service.postInvestorRegistration(payload).tryAwaitResult($completion);
    }

    @Override
    public Object fetchKycAddress(String provinceId, String cityId, String districtId, String subdistrictId, Continuation<? super BaseResult<BaseResponse<BmoneyKycAddressAttributes>>> $completion) {
        // The four ids are passed on in the same positional order they arrive in, so reordering
        // arguments here would query a different region level without any error.
        return service.getKycAddressAttributes(provinceId, cityId, districtId, subdistrictId).tryAwaitResult($completion);
    }

    @Override
    public Object fetchKycInvestor(boolean isCached, Continuation<? super BaseResult<BaseResponse<BmoneyKycInvestor>>> $completion) {
        // isCached is forwarded unchanged. It is separate from the choice between the two
        // services, and here that choice is always service.
        return service.getKycInvestor(isCached).tryAwaitResult($completion);
    }

    @Override
    public Object fetchKycInvestorAttributes(Continuation<? super BaseResult<BaseResponse<BmoneyKycInvestorAttributes>>> $completion) {
        return service.getKycInvestorAttributes().tryAwaitResult($completion);
    }

    @Override
    public Object reviseInvestorRegistration(BmoneyInvestorRegistrationRevisePayload payload, Continuation<? super BaseResult<BaseResponse<BmoneyInvestorProfile>>> $completion) {
        // A revision goes through putInvestorProfile, while patchInvestor uses
        // patchInvestorProfile, so revision and patch reach the service through different calls.
        return service.putInvestorProfile(payload).tryAwaitResult($completion);
    }
}
