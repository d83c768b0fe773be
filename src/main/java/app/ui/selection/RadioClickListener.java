/*
 * Update run when an enabled radio row with a callback is tapped. If the radio is unchecked, it
 * becomes checked, the delegate's state records it, and onCheckedChange gets the tapped view and
 * the new value. Tapping a radio that is already checked does nothing.
 */
package app.ui.selection;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import app.input.RadioCheckedSetter;
import app.input.RadioDelegate;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RadioClickListener extends Lambda implements Function1 {
    public final RadioItem item;
    public final View view;

    @Override
    public Object invoke(Object obj) {
        RadioItem.RadioItemState radioItemState = (RadioItem.RadioItemState) obj;
        // a checked radio button cannot be unchecked by tapping it
        if (!this.item.radioButtonView.isChecked()) {
            RadioDelegate radioDelegate = this.item.radioButtonView;
            // Inside the guard isChecked() is false, so checked is always true here.
            boolean checked = !radioDelegate.isChecked();
            radioDelegate.radio.setChecked(checked);
            radioDelegate.update(new RadioCheckedSetter(checked));
            Function2<? super View, ? super Boolean, Unit> listener = radioItemState.onCheckedChange;
            if (listener != null) {
                listener.invoke(this.view, Boolean.valueOf(this.item.radioButtonView.isChecked()));
            }
        }
        return Unit.INSTANCE;
    }

    public RadioClickListener(RadioItem radioItem, View view) {
        super(1);
        this.item = radioItem;
        this.view = view;
    }
}
