/*
 * Fills one filter chip's State from a label. It sets the text, marks the chip selected when the
 * label matches the list state's selectedFilter, enables it, and attaches an UpdateLabelAction
 * that switches the fragment to this label.
 */
package app.switching;

import app.dropdown.HighContrastSelectionBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindTabItemAction extends Lambda implements Function1 {

    public final String label;
    public final TransactionListState state;
    public final TransactionListFragment2<?, ?, ?> fragment;

    public BindTabItemAction(String label, TransactionListState transactionListState, TransactionListFragment2<?, ?, ?> transactionListFragment) {
        super(1);
        this.label = label;
        this.state = transactionListState;
        this.fragment = transactionListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        HighContrastSelectionBlock.State state = (HighContrastSelectionBlock.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        state.style.text = this.label;
        // selectedFilter is read when invoke runs. For example, with selectedFilter "Done" only
        // the chip labelled "Done" comes out selected.
        state.selected = Intrinsics.areEqual(this.label, this.state.selectedFilter);
        state.enabled = true;
        state.onClick = new UpdateLabelAction(this.fragment, this.label);
        return Unit.INSTANCE;
    }
}
