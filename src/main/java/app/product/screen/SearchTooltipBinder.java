/*
 * Fills a SearchTooltipView.SearchTooltipState with the search tooltip text from the screen's
 * string resources. It also sets a close listener, TooltipTapHandler, that records the dismissal
 * and re-renders.
 */
package app.product.screen;

import app.product.ui2.SearchTooltipView;
import app.util.AppUtils;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchTooltipBinder extends Lambda<Unit> implements Function1<SearchTooltipView.SearchTooltipState, Unit> {
    public final ProductSearchFragment screen;

    public SearchTooltipBinder(ProductSearchFragment productSearchFragment) {
        super(1);
        this.screen = productSearchFragment;
    }


    @Override
    public Unit invoke(SearchTooltipView.SearchTooltipState searchTooltipState) {
        invoke2(searchTooltipState);
        return Unit.INSTANCE;
    }


    public void invoke2(SearchTooltipView.SearchTooltipState $this$newItem) {
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        // PROPERTIES[0] is passed as the property that textProperty backs.
        AppUtils.setDelegateValue($this$newItem.textProperty, SearchTooltipView.SearchTooltipState.PROPERTIES[0], this.screen.getString(R.string.searchScreen_text_tooltip));
        // The listener captures the same screen, so closing acts on this screen's presenter.
        $this$newItem.closeListener = new TooltipTapHandler(this.screen);
    }
}
