/*
 * Adapts the given service to the availability source interface: fetchAvailabilities starts the
 * service's inquiry call and suspends on tryAwaitResult, then hands back the result wrapper that
 * call produces.
 */
package app.bmoney.api;

import com.quadenex.android.lib.tungku.data.InquiryBukareksaAvailabilitiesData;
import com.quadenex.android.lib.tungku.service.BmoneyXBukareksaService;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class BukareksaAvailabilityFetcher implements BukareksaAvailabilitySource {

    public final BmoneyXBukareksaService service;

    public BukareksaAvailabilityFetcher(BmoneyXBukareksaService service) {
        // Throws at construction on a null service, so fetchAvailabilities never has to check it.
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    @Override
    public Object fetchAvailabilities(Continuation<? super BaseResult<BaseResponse<InquiryBukareksaAvailabilitiesData>>> $completion) {
        return service.getBukareksaInquiries().tryAwaitResult($completion);
    }
}
