/*
 * Patch applied to the checkbox delegate's state while a CheckboxItem renders. It copies the
 * item's checked flag, forces enabled on and indeterminate off, and makes the box clickable only
 * when told to.
 */
package app.ui.selection;

import kotlin.jvm.internal.Lambda;

import app.input.CheckboxDelegate;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CheckboxBindChecked extends Lambda implements Function1 {
    public final CheckboxItem.CheckboxItemState state;
    public final boolean listening;

    public CheckboxBindChecked(CheckboxItem.CheckboxItemState checkboxItemState, boolean listening) {
        super(1);
        this.state = checkboxItemState;
        this.listening = listening;
    }

    @Override
    public Object invoke(Object obj) {
        CheckboxDelegate.CheckboxState checkboxState = (CheckboxDelegate.CheckboxState) obj;
        CheckboxItem.CheckboxItemState checkboxItemState = this.state;
        checkboxState.enabled = true;
        checkboxState.checked = checkboxItemState.checked;
        // True only in checkboxOnly mode with a listener set; otherwise the row, not the box,
        // handles taps.
        checkboxState.clickable = this.listening;
        checkboxState.indeterminate = false;
        return Unit.INSTANCE;
    }
}
