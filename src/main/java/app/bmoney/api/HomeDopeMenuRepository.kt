package app.bmoney.api

import com.quadenex.android.lib.tungku.data.BmoneyHomeDopeItem
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/** The menu items of the home screen, for a query. */
interface HomeDopeMenuRepository {
    suspend fun fetchDopeItems(query: String): BaseResult<BaseResponse<List<BmoneyHomeDopeItem>>>
}
