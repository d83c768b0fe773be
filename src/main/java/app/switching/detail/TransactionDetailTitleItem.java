/*
 * Configures the accordion header for the transaction detail section, with its title string taken
 * from the fragment, a two-line title limit and the expanded state passed to the constructor. It
 * differs from the switching title header only in that string and the line limit.
 */
package app.switching.detail;

import com.quadenex.android.R;

import app.dialog.AccordionHeaderView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionDetailTitleItem extends Lambda implements Function1 {

    public final SwitchDetailFragment screen;
    public final boolean flag;

    public TransactionDetailTitleItem(final SwitchDetailFragment screen, final boolean flag) {
        super(1);
        this.screen = screen;
        this.flag = flag;
    }

    @Override
    public Object invoke(final Object o) {
        final AccordionHeaderView.AccordionState accordionState = (AccordionHeaderView.AccordionState) o;
        Intrinsics.checkNotNullParameter(accordionState, "$this$newItem");
        accordionState.titleText.set(this.screen.getString(R.string.switchDetailScreen_transaction_detail));
        accordionState.setTitleMaxLines(2);
        accordionState.expanded = this.flag;
        return Unit.INSTANCE;
    }
}
