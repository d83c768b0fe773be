/*
 * Moves the tab bar's selected position to PagerState.selectedPage. The tabs therefore follow the
 * index that PagerPageChangeListener or PagerSelectionListener last stored.
 */
package app.switching;

import app.tabs.TabsComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageIndexBinder extends Lambda implements Function1 {

    public final PagerState state;

    public PageIndexBinder(PagerState pagerState) {
        super(1);
        this.state = pagerState;
    }

    @Override    // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        TabsComponent.TabsState tabState = (TabsComponent.TabsState) obj;
        Intrinsics.checkNotNullParameter(tabState, "$this$bind");
        tabState.setSelectedPosition(this.state.selectedPage);
        return Unit.INSTANCE;
    }
}
