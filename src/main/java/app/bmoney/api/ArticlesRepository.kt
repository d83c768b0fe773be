package app.bmoney.api

import com.quadenex.android.lib.tungku.data.BmoneyArticle
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/** The articles shown on the home screen. */
interface ArticlesRepository {
    suspend fun fetchArticles(): BaseResult<BaseResponse<List<BmoneyArticle>>>
}
