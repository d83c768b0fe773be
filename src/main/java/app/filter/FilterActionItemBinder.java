/*
 * Fills the filter sheet's single action button from the current filter data: a title carrying the
 * selected count, a loading flag, an enabled flag, and a click handler that records the filter
 * event and closes the sheet.
 */
package app.filter;

import com.quadenex.android.R;

import app.state.DataState;
import app.ui.action.SingleActionView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterActionItemBinder extends Lambda implements Function1 {
    public final FilterSheet this$0;
    public final FilterData $item;

    public FilterActionItemBinder(FilterSheet filtersheet, FilterData filterData) {
        super(1);
        this.this$0 = filtersheet;
        this.$item = filterData;
    }

    @Override
    public Object invoke(Object o) {
        SingleActionView.SingleActionState $this$newItem = (SingleActionView.SingleActionState) o;
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        $this$newItem.title = this.this$0.getString(R.string.filterSheet_action_button, String.valueOf(this.$item.selectedCount));
        // The spinner shows only while the count state is Idle; any other DataState turns loading
        // off.
        $this$newItem.loading = this.$item.countState instanceof DataState.Idle;
        // A selected count of zero disables the button.
        $this$newItem.enabled = this.$item.selectedCount != 0;
        $this$newItem.action = new FilterTrackingClick(this.this$0);
        return Unit.INSTANCE;
    }
}
