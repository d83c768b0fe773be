/*
 * Adapts a Kotlin two-argument function to Android's OnCheckedChangeListener, passing the button
 * and its new checked flag boxed as a Boolean. The function's return value is ignored.
 */
package app.input;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function2;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    public final Function2 callback;

    public CheckedChangeForwarder(Function2 function2) {
        this.callback = function2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.callback.invoke(compoundButton, Boolean.valueOf(z));
    }
}
