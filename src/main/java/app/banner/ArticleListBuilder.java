/*
 * Fills a PortalInformationState with one list item per article. Each item is a MoleculeItemModel
 * keyed by the PortalInformationItemView class hash, and its view is built by ServiceStatsFactory.
 * On bind, ArticleClickForwarder runs an ArticleItemBinder for that article and the shared store.
 * On unbind, ArticleResetAction clears the component's state. The finished list is written into
 * the state's items property in one step.
 */
package app.banner;

import app.campaign.ui.PortalInformationItemView;
import app.campaign.ui.PortalInformationView;
import ui.recycler.MoleculeItemModel;
import com.quadenex.android.lib.tungku.data.BmoneyArticle;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleListBuilder extends Lambda implements Function1 {
    public final List<BmoneyArticle> articles;
    public final NeuroActionStore<ArticleListSource> store;

    public ArticleListBuilder(List<BmoneyArticle> articles, NeuroActionStore<ArticleListSource> store) {
        super(1);
        this.articles = articles;
        this.store = store;
    }

    @Override
    public Object invoke(Object p1) {
        PortalInformationView.PortalInformationState state = ((PortalInformationView.PortalInformationState)p1);
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        Iterable articleList = this.articles;
        NeuroActionStore<ArticleListSource> actionStore = this.store;
        // collectionSizeOrDefault presizes the list to the article count when the Iterable is a
        // Collection, or to 10 when it is not.
        ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(articleList, 10));
        for (BmoneyArticle article : (Iterable<BmoneyArticle>) articleList) {
            ArticleItemBinder binder = new ArticleItemBinder(article, actionStore);
            // Every article item gets this same type key, so each one is built with the same view
            // factory.
            int hashCode = PortalInformationItemView.class.hashCode();
            MoleculeItemModel itemModel = new MoleculeItemModel<>(hashCode, new ServiceStatsFactory());
            itemModel.withBinder(new ArticleClickForwarder(binder));
            itemModel.withUnbinder(ArticleResetAction.instance);
            items.add(itemModel);
        }
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        // Stores the whole new list through the state's first property delegate. With no articles,
        // the stored list is empty.
        AppUtils.setDelegateValue(state.itemsProperty, PortalInformationView.PortalInformationState.propertyDelegates[0], items);
        return Unit.INSTANCE;
    }
}
