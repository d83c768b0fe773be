package app.fund.list;

import android.view.View;
import app.navigation.ProductNavigator;
import kotlin.Unit;

/**
 * On click, opens this item's target through the presenter's product navigator.
 */
public final class TabSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductListFragment $presenter;
    public final FundItem $tab;

    public TabSelectionHandler(ProductListFragment productListFragment, FundItem fundItem) {
        super(1);
        this.$presenter = productListFragment;
        this.$tab = fundItem;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        ((ProductNavigator) this.$presenter.getNavigation().navigator).open(this.$tab.target);
        return Unit.INSTANCE;
    }
}
