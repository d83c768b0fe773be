/*
 * Callback contract through which article list data arrives wrapped in a load state.
 */
package app.banner;

import com.quadenex.android.lib.tungku.data.BmoneyArticle;
import app.state.DataState;

import java.util.List;

public interface ArticleListSource {

    void loadArticles(DataState<List<BmoneyArticle>> state);

}
