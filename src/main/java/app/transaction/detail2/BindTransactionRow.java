/*
 * Fills an AccordionHeaderView.AccordionState with the invoice title from the
 * TransactionDetailState's content. It limits the title to two lines and copies isInvoiceExpanded.
 * Unlike BindAccountRow, it leaves the subtitle untouched.
 */
package app.transaction.detail2;

import app.transaction.detail.TransactionDetailData;
import app.dialog.AccordionHeaderView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BindTransactionRow extends Lambda implements Function1 {
    public final TransactionDetailState viewModel;

    public BindTransactionRow(TransactionDetailState transactionDetailState) {
        super(1);
        this.viewModel = transactionDetailState;
    }

    @Override
    public final Object invoke(Object o) {
        AccordionHeaderView.AccordionState accordionState = (AccordionHeaderView.AccordionState) o;
        Intrinsics.checkNotNullParameter(accordionState, "$this$newItem");
        TransactionDetailData staticText = this.viewModel.content;
        // Null content gives a null title rather than an exception.
        String invoiceTitle = staticText == null ? null : staticText.invoiceTitle;
        accordionState.titleText.set(invoiceTitle);
        accordionState.setTitleMaxLines(2);
        accordionState.expanded = this.viewModel.isInvoiceExpanded;
        return Unit.INSTANCE;
    }
}
