package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyArticle;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Contract for fetching the article list as a suspend call returning a DataState.
 */
public interface ArticleApi {
    /**
     * Suspends to fetch a list of articles.
     */
    Object fetchArticles(Continuation<? super DataState<List<BmoneyArticle>>> continuation);
}
