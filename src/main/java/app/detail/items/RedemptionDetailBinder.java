/*
 * Sets up an accordion header state: a localized title that may wrap to two lines, and an expanded
 * flag taken from the shared SalesDetailState.
 */
package app.detail.items;

import com.quadenex.android.R;

import app.dialog.AccordionHeaderView.AccordionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RedemptionDetailBinder extends Lambda implements Function1 {
    public final RedemptionDetailFragment host;
    public final SalesDetailState state;

    public RedemptionDetailBinder(RedemptionDetailFragment redemptionDetailFragment, SalesDetailState salesDetailState) {
        super(1);
        this.host = redemptionDetailFragment;
        this.state = salesDetailState;
    }

    @Override
    public final Object invoke(Object p1) {
        AccordionState newItem = (AccordionState) p1;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        String string = this.host.getString(R.string.redeemDetailScreen_redemption_detail);
        newItem.titleText.set(string);
        newItem.setTitleMaxLines(2);
        // AccordionChevronToggle with section 0 writes this flag on click, so a rebuilt header
        // opens or closes as it was last left.
        newItem.expanded = this.state.summaryExpanded;
        return Unit.INSTANCE;
    }
}
