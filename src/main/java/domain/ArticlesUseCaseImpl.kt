/*
 * Turns the article repository's fetch result into a DataState: on success the response is cast to
 * a BaseResponse of a BmoneyArticle list and its data is wrapped in Success.
 */
package domain

import app.bmoney.api.ArticlesRepository
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyArticle
import com.rensavan.android.lib.api4.response.BaseResponse

class ArticlesUseCaseImpl(private val repository: ArticlesRepository): ArticleApi {
    override suspend fun fetchArticles(): DataState<List<BmoneyArticle>> {
        return repository.fetchArticles().let {  response ->
            if(response.isSuccess) {
                DataState.Success((response.response as BaseResponse<List<BmoneyArticle>>).data)
            } else {
                // Failures carry no earlier data, only the error's message.
                DataState.Error(null, response.error.message)
            }
        }

    }

}
