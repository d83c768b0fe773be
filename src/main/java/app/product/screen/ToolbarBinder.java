/*
 * Fills the search bar's SearchNavBarView.SearchNavBarState: the ico_back_android icon, a handler
 * that finishes the activity, a localized placeholder, and the screen's onQueryChanged callback.
 */
package app.product.screen;

import app.drawable.DrawableWrapper;
import app.product.ui2.SearchNavBarView;
import app.util.AppUtils;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarBinder extends Lambda<Unit> implements Function1<SearchNavBarView.SearchNavBarState, Unit> {
    public final ProductSearchFragment screen;

    public ToolbarBinder(ProductSearchFragment productSearchFragment) {
        super(1);
        this.screen = productSearchFragment;
    }


    @Override
    public Unit invoke(SearchNavBarView.SearchNavBarState searchNavBarState) {
        invoke2(searchNavBarState);
        return Unit.INSTANCE;
    }


    public void invoke2(SearchNavBarView.SearchNavBarState $this$bind) {
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        DrawableWrapper iconModel = new DrawableWrapper(R.drawable.ico_back_android);
        BackNavigationHandler textListener = new BackNavigationHandler(this.screen);
        $this$bind.iconStyle.icon = iconModel;
        // Despite its name, textListener receives the back handler; query changes go through
        // textListenerProperty below.
        $this$bind.textListener = textListener;
        // PROPERTIES[1] pairs with placeholderProperty and PROPERTIES[0] with
        // textListenerProperty, so the two delegates use different indices.
        AppUtils.setDelegateValue($this$bind.placeholderProperty, SearchNavBarView.SearchNavBarState.PROPERTIES[1], this.screen.getString(R.string.productScreen_search_product));
        // The screen's onQueryChanged field is read at bind time, so a later reassignment of that
        // field is not seen by this state.
        AppUtils.setDelegateValue($this$bind.textListenerProperty, SearchNavBarView.SearchNavBarState.PROPERTIES[0], this.screen.onQueryChanged);
    }
}
