/*
 * Update run when a whole checkbox row is tapped. It flips the widget's current checked value,
 * records the new value in the delegate's state, then passes the tapped view and that value to the
 * item's onCheckedChange callback.
 */
package app.ui.selection;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import app.input.CheckboxCheckedSetter;
import app.input.CheckboxDelegate;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckboxClickListener extends Lambda implements Function1 {
    public final CheckboxItem item;
    public final View view;

    @Override
    public Object invoke(Object obj) {
        CheckboxItem.CheckboxItemState checkboxItemState = (CheckboxItem.CheckboxItemState) obj;
        CheckboxDelegate checkboxDelegate = this.item.checkBoxView;
        // XOR with true negates the value, so an unchecked box becomes checked and a checked one
        // becomes unchecked.
        boolean checked = true ^ checkboxDelegate.checkbox.isChecked();
        checkboxDelegate.checkbox.setChecked(checked);
        checkboxDelegate.update(new CheckboxCheckedSetter(checked));
        Function2<? super View, ? super Boolean, Unit> listener = checkboxItemState.onCheckedChange;
        if (listener != null) {
            // Reads the value back from the widget after it has been set, so the callback gets
            // what the checkbox now shows.
            listener.invoke(this.view, Boolean.valueOf(this.item.checkBoxView.checkbox.isChecked()));
        }
        return Unit.INSTANCE;
    }

    public CheckboxClickListener(CheckboxItem checkboxItem, View view) {
        super(1);
        this.item = checkboxItem;
        this.view = view;
    }
}
