/*
 * Checked-change callback for a radio option. When the option becomes checked, it sets the flag at
 * the captured index to true through the holder's actions; unchecking does nothing.
 */
package app.details;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SetCheckedListener extends Lambda implements Function2 {
    public final int index;
    public final ImageSpanHolder<AmountFormState> state;

    public SetCheckedListener(ImageSpanHolder<AmountFormState> imageSpanHolder, int i) {
        super(2);
        this.state = imageSpanHolder;
        this.index = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the second argument; a null Boolean here throws NullPointerException.
        invoke((View) obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        // A false argument returns without writing, so only selecting this option changes the
        // flag.
        if (z) {
            this.state.actions.setFlag(this.index, true);
        }
    }
}
