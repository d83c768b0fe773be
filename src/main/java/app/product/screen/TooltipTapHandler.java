/*
 * Close callback for the search tooltip. It sets the presenter's tooltip preference to false and
 * then asks the presenter to render its current state again.
 */
package app.product.screen;

import android.view.View;

import analytics.UserPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TooltipTapHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final ProductSearchFragment screen;

    public TooltipTapHandler(ProductSearchFragment productSearchFragment) {
        super(1);
        this.screen = productSearchFragment;
    }


    @Override
    public Unit invoke(View view) {
        invoke2(view);
        return Unit.INSTANCE;
    }



    public void invoke2(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ProductListPresenter presenter = (ProductListPresenter) this.screen.getPresenter();
        // The cast requires getPresenter to return a ProductListPresenter.
        UserPreferences appPref = presenter.appPref;
        // remember that the tooltip was dismissed
        appPref.isShowTooltipSearch$delegate.setValue(appPref, UserPreferences.$$delegatedProperties[29], Boolean.FALSE);
        // The preference is written first, so anything render reads from it already sees FALSE.
        presenter.render(presenter.state);
    }
}
