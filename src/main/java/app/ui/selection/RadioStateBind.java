/*
 * Patch applied to the radio delegate's state on each RadioItem render: it copies enabled and
 * checked from the item state and always sets clickable false, since the row handles taps.
 */
package app.ui.selection;

import kotlin.jvm.internal.Lambda;

import app.input.RadioDelegate;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RadioStateBind extends Lambda implements Function1 {
    public final RadioItem.RadioItemState state;

    public RadioStateBind(RadioItem.RadioItemState radioItemState, boolean clickable) {
        super(1);
        this.state = radioItemState;
    }

    @Override 
    public Object invoke(Object obj) {
        RadioDelegate.RadioState radioState = (RadioDelegate.RadioState) obj;
        RadioItem.RadioItemState radioItemState = this.state;
        radioState.enabled = radioItemState.enabled;
        radioState.checked = radioItemState.checked;
        radioState.clickable = false;
        return Unit.INSTANCE;
    }
}
