/*
 * Configures the search nav bar. It sets the placeholder from a string resource, marks the input
 * as not enabled and attaches a SearchBarClickHandler, so a tap on the bar opens the product
 * search screen.
 */
package app.product;

import app.dropdown.InputTextComponent;
import app.product.ui2.SearchNavBarView;
import app.util.AppUtils;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchBarBinder extends Lambda implements Function1 {
    public final ProductFragment fragment;

    @Override
    public Object invoke(Object obj) {
        SearchNavBarView.SearchNavBarState searchNavBarState = (SearchNavBarView.SearchNavBarState) obj;
        Intrinsics.checkNotNullParameter(searchNavBarState, "$this$bind");
        String string = this.fragment.getString(R.string.home_search_bar_hint_text);
        // PROPERTIES index 1 pairs with the placeholder delegate.
        AppUtils.setDelegateValue(searchNavBarState.placeholderProperty, SearchNavBarView.SearchNavBarState.PROPERTIES[1], string);
        SearchBarClickHandler clickListener = new SearchBarClickHandler(this.fragment);
        // Index 1 of the input state's properties pairs with the enabled delegate; false leaves
        // the field not editable where it sits.
        AppUtils.setDelegateValue(searchNavBarState.searchBarState.enabledDelegate, InputTextComponent.InputTextState.PROPERTIES[1], Boolean.FALSE);
        searchNavBarState.clickListener = clickListener;
        return Unit.INSTANCE;
    }

    public SearchBarBinder(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }
}
