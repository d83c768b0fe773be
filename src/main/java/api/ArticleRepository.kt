/*
 * Fetches the home screen articles through the client service and returns the awaited result.
 */
package api

import app.bmoney.api.ArticlesRepository
import com.quadenex.android.lib.tungku.data.BmoneyArticle
import com.quadenex.android.lib.tungku.service.BmoneyClientService
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/** The home screen's articles over the client service. */
class ArticleRepository(private val service: BmoneyClientService) : ArticlesRepository {
    /**
     * The cast only restates the result's generic type; no data is converted.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchArticles(): BaseResult<BaseResponse<List<BmoneyArticle>>> =
        service.getArticles().tryAwaitResult() as BaseResult<BaseResponse<List<BmoneyArticle>>>
}
