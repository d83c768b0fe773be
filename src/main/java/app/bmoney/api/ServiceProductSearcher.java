/*
 * Searches products by keyword without an injected service: each search builds a client service
 * through Api4Client and suspends on the result of its product call.
 */
package app.bmoney.api;

import aggregate.Api4Client;
import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import com.quadenex.android.lib.tungku.service.BmoneyClientService;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class ServiceProductSearcher implements ProductSearcher {

    @Override
    public Object searchProducts(String keyword, Continuation<? super BaseResult<BaseResponse<List<BmoneyProduct>>>> continuation) {
        // The service is created inside every search and is not kept in a field, so no state
        // carries over from one call to the next.
        BmoneyClientService service = (BmoneyClientService) Api4Client.Companion.createService(Reflection.getOrCreateKotlinClass(BmoneyClientService.class));
        // Only the keyword is set. The nine remaining parameters of getProducts all receive null.
        return service.getProducts(keyword, null, null, null, null, null, null, null, null, null).tryAwaitResult(continuation);
    }
}
