package app.transaction.detail2;

import content.StaticText;
import app.dialog.AccordionHeaderView;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Binds the invoice accordion header: title from the static content, at most two lines, and
 * expansion from the view model.
 */
public final class BindTransactionRow extends i_2 implements l_2 {
    public final TransactionDetailState viewModel;

    public BindTransactionRow(TransactionDetailState transactionDetailState) {
        super(1);
        this.viewModel = transactionDetailState;
    }

    @Override
    public final Object k(Object o) {
        AccordionHeaderView.AccordionState accordionState = (AccordionHeaderView.AccordionState) o;
        f_2.k(accordionState, "$this$newItem");
        StaticText staticText = this.viewModel.content;
        // Without static content the title is set to null instead of failing.
        String invoiceTitle = staticText == null ? null : staticText.invoiceTitle;
        accordionState.titleText.set(invoiceTitle);
        accordionState.setTitleMaxLines(2);
        // Expansion follows invoiceExpanded; the summary header uses summaryExpanded instead.
        accordionState.expanded = this.viewModel.invoiceExpanded;
        return Unit.INSTANCE;
    }
}
