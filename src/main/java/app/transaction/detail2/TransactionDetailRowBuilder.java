/*
 * Binds the invoice total row by copying the total's label and content from the given
 * TransactionDetailData into an InfoPairState's title and value.
 */
package app.transaction.detail2;

import app.transaction.detail.TransactionDetailData;
import kotlin.jvm.functions.Function1;
import app.dialog.InfoPairView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.theme.TextStyle;
import app.ui.Spacing;

public final class TransactionDetailRowBuilder extends Lambda implements Function1 {
    public final TransactionDetailData $state;

    public TransactionDetailRowBuilder(TransactionDetailData transactionDetailData) {
        super(1);
        this.$state = transactionDetailData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        InfoPairView.InfoPairState infoPairState = (InfoPairView.InfoPairState) obj;
        Intrinsics.checkNotNullParameter(infoPairState, "$this$newItem");
        infoPairState.titleText.set(this.$state.invoiceTotalItem.label);
        infoPairState.valueText.set(this.$state.invoiceTotalItem.content);
        // Highlighted content gets the bold 14 body style and other content the regular 14 style.
        // The mapper creates the total as highlighted, so it shows bold.
        infoPairState.setValueTypography(this.$state.invoiceTotalItem.isContentHighlighted ? TextStyle.body14Bold : TextStyle.body14);
        Spacing spacing = Spacing.x16;
        // One x16 value serves as both the top and the trailing margin.
        infoPairState.setTopMargin(spacing);
        infoPairState.setTrailingMargin(spacing);
        return Unit.INSTANCE;
    }
}
