/*
 * Binds the tab bar of a PagerTrxListFragment. The tab titles come from the fragment's filters
 * holder, the first tab starts selected, and tab taps go to a new PagerSelectionListener that
 * writes the tapped position into the pager presenter's state.
 */
package app.switching;

import app.tabs.TabsComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class FilterListBinder extends Lambda implements Function1 {

    public final PagerTrxListFragment pagerFragment;

    public FilterListBinder(PagerTrxListFragment pagerTrxListFragment) {
        super(1);
        this.pagerFragment = pagerTrxListFragment;
    }

    @Override    // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        TabsComponent.TabsState tabState = (TabsComponent.TabsState) obj;
        Intrinsics.checkNotNullParameter(tabState, "$this$bind");
        // The holder's value is cast unchecked to List. A value of another type throws
        // ClassCastException at this point.
        tabState.setTitles((List) this.pagerFragment.getFilters().getValue());
        tabState.setSelectedPosition(0);
        tabState.setListener(new PagerSelectionListener(this.pagerFragment));
        return Unit.INSTANCE;
    }
}
