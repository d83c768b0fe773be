/*
 * Loads the home screen's top products through the service given at construction and delivers the
 * result to a callback instead of suspending.
 */
package app.bmoney.api;

import com.quadenex.android.lib.tungku.data.BmoneyTopProductHome;
import com.quadenex.android.lib.tungku.service.BmoneyClientService;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CachedTopProductHomeLoader implements TopProductHomeLoader {

    public final BmoneyClientService cachedService;

    public CachedTopProductHomeLoader(BmoneyClientService serviceWithCache) {
        Intrinsics.checkNotNullParameter(serviceWithCache, "serviceWithCache");
        this.cachedService = serviceWithCache;
    }

    @Override
    public void loadTopProducts(Function1<? super BaseResult<BaseResponse<List<BmoneyTopProductHome>>>, Unit> callback) {
        // onResult takes the callback rather than returning a value, so loadTopProducts returns
        // nothing and the result reaches the caller only through that callback.
        cachedService.getHomeTopProducts().onResult(callback);
    }
}
