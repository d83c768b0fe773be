/*
 * Fills an accordion header's state from one transaction detail: the fund name becomes the title,
 * the fund type text the subtitle, and expansion follows the sales detail state given at
 * construction.
 */
package app.detail.items;

import app.dialog.AccordionHeaderView;
import app.state.TransactionDetailResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemDetailBinder extends Lambda implements Function1 {
    public final TransactionDetailResult.TransactionDetail item;
    public final SalesDetailState row;

    public ItemDetailBinder(TransactionDetailResult.TransactionDetail detail, SalesDetailState salesDetailState) {
        super(1);
        this.item = detail;
        this.row = salesDetailState;
    }

    @Override
    public Object invoke(Object arg) {
        var accordionState = (AccordionHeaderView.AccordionState) arg;
        // A null state throws here, before any text is set.
        Intrinsics.checkNotNullParameter(accordionState, "$this$newItem");
        String fundName = this.item.fundName;

        accordionState.titleText.set(fundName);
        // The fund name title may take up to two lines.
        accordionState.setTitleMaxLines(2);
        String fundTypeText = this.item.fundTypeText;

        accordionState.subtitleText.set(fundTypeText);
        // Whether the header opens is decided by the sales detail state's headerExpanded value at
        // the time of binding.
        accordionState.expanded = this.row.headerExpanded;
        return Unit.INSTANCE;
    }
}
