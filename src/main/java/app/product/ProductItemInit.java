/*
 * Configures one filter choice in the product list. The block shows the recommendation's name and
 * is marked selected when its filter key equals the selected key. A click asks the presenter to
 * select that filter through SelectFilterClick.
 */
package app.product;

import app.dropdown.HighContrastSelectionBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductItemInit extends Lambda implements Function1 {
    public final FilterRecommendation item;
    public final String selectedKey;
    public final ProductFragment fragment;

    @Override
    public Object invoke(Object obj) {
        HighContrastSelectionBlock.State state = (HighContrastSelectionBlock.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        state.style.text = item.name;
        // areEqual is null-safe: two null keys count as selected, while a null key against a
        // non-null key does not.
        state.selected = Intrinsics.areEqual(item.filterKey, selectedKey);
        state.onClick = new SelectFilterClick(fragment, item);
        return Unit.INSTANCE;
    }

    public ProductItemInit(FilterRecommendation filterRecommendation, String str, ProductFragment productFragment) {
        super(1);
        this.item = filterRecommendation;
        this.selectedKey = str;
        this.fragment = productFragment;
    }
}
