/*
 * Fills an AccordionHeaderView.AccordionState from the TransactionDetailState. It sets the product
 * title and subtitle from the state's content, limits the title to two lines and copies the
 * summary expansion flag. The state is read on each call, so rebinding picks up its current
 * values.
 */
package app.transaction.detail2;

import app.transaction.detail.TransactionDetailData;
import app.dialog.AccordionHeaderView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BindAccountRow extends Lambda implements Function1 {
    public final TransactionDetailState viewModel;

    public BindAccountRow(TransactionDetailState transactionDetailState) {
        super(1);
        this.viewModel = transactionDetailState;
    }

    @Override
    public final Object invoke(Object o) {
        AccordionHeaderView.AccordionState accordionState = (AccordionHeaderView.AccordionState) o;
        Intrinsics.checkNotNullParameter(accordionState, "$this$newItem");
        TransactionDetailData staticText = this.viewModel.content;
        // A null content gives a null title instead of an exception; the subtitle below follows
        // the same rule.
        String productTitle = staticText == null ? null : staticText.productTitle;
        accordionState.titleText.set(productTitle);
        accordionState.setTitleMaxLines(2);
        TransactionDetailData staticText2 = this.viewModel.content;
        String productSubtitle = staticText2 != null ? staticText2.productSubtitle : null;
        accordionState.subtitleText.set(productSubtitle);
        // The boolean is copied, so the accordion shows isSummaryExpanded as it was when this
        // binder ran.
        accordionState.expanded = this.viewModel.isSummaryExpanded;
        return Unit.INSTANCE;
    }
}
