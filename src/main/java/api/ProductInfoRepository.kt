/*
 * Fetches home menu items for a query through the client service and returns the awaited result.
 */
package api

import app.bmoney.api.HomeDopeMenuRepository
import com.quadenex.android.lib.tungku.data.BmoneyHomeDopeItem
import com.quadenex.android.lib.tungku.service.BmoneyClientService
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/** The home screen's menu items of a type, over the client service. */
class ProductInfoRepository(private val service: BmoneyClientService) : HomeDopeMenuRepository {
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchDopeItems(query: String): BaseResult<BaseResponse<List<BmoneyHomeDopeItem>>> =
        service.getHomeMenus(query).tryAwaitResult() as BaseResult<BaseResponse<List<BmoneyHomeDopeItem>>>
}
