/*
 * View model bound to an article-list source state that only holds its article use case and adds
 * no behaviour to BaseViewModel.
 */
package app.banner;

import kotlin.jvm.internal.Intrinsics;
import domain.ArticleApi;
import app.ui2.BaseViewModel;

public final class ArticleViewModel<S extends ArticleListSource> extends BaseViewModel<S> {
    public final ArticleApi articleUseCase;

    public ArticleViewModel(ArticleApi articleUseCase) {
        // Null is rejected here before the field is set.
        Intrinsics.checkNotNullParameter(articleUseCase, "articleUseCase");
        this.articleUseCase = articleUseCase;
    }
}
