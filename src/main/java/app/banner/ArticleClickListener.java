/*
 * Handles a click on an article entry by opening the article's URL through the host store's
 * BrowserLauncher. It uses the context of the clicked view and returns Unit, so it fits a Kotlin
 * (View) -> Unit callback.
 */
package app.banner;

import android.content.Context;
import android.view.View;

import app.deeplink.BrowserLauncher;
import com.quadenex.android.lib.tungku.data.BmoneyArticle;
import kotlin.Unit;

public final class ArticleClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NeuroActionStore<ArticleListSource> host;
    public final BmoneyArticle article;

    public ArticleClickListener(NeuroActionStore<ArticleListSource> host, BmoneyArticle article) {
        super(1);
        this.host = host;
        this.article = article;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        BrowserLauncher neuro = host.neuro;
        String url = this.article.getUrl();
        // A null URL becomes an empty string, so the launcher is still called instead of the click
        // doing nothing.
        if (url == null) {
            url = "";
        }
        Context context = view.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // 4 is the default-argument mask: the listener argument is left at its default
        BrowserLauncher.DefaultImpls.open$default(neuro, url, context, null, 4, null);
        return Unit.INSTANCE;
    }
}
