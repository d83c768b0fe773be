/*
 * Fills a portal information item's state from one article: the title goes to the text property,
 * the image URL is wrapped as a drawable, and a click listener built from the router and the
 * article is attached. Returns Unit, as a Kotlin one-argument function.
 */
package app.banner;

import app.campaign.ui.PortalInformationItemView;
import app.drawable.DrawableWrapper;
import com.quadenex.android.lib.tungku.data.BmoneyArticle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArticleItemBinder extends Lambda<Unit> implements Function1<PortalInformationItemView.PortalInformationItemState, Unit> {
    public final BmoneyArticle article;
    public final NeuroActionStore<ArticleListSource> router;


    public ArticleItemBinder(BmoneyArticle article, NeuroActionStore<ArticleListSource> router) {
        super(1);
        this.article = article;
        this.router = router;
    }

    @Override public final Unit invoke(PortalInformationItemView.PortalInformationItemState it) {
        Intrinsics.checkNotNullParameter(it, "$this$newItem");
        it.textProperty.set(article.getTitle());

        String str;
        // A missing image URL becomes an empty string, so DrawableWrapper never receives null.
        DrawableWrapper wrapper = new DrawableWrapper((str = this.article.getImageUrl()) != null ? str : "");
        it.imageProperty.set(wrapper);
        it.onClick = new ArticleClickListener(this.router, this.article);

        return Unit.INSTANCE;
    }
}
