/*
 * Change listener for the first radio option of a toggle row. When that option becomes checked, it
 * sets the flag at position to true in the holder's actions; an unchecked event does nothing.
 */
package app.details;

import android.view.View;

import kotlin.Unit;

public final class ItemSelectedListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final PersonalInfoActionsHolder<FormState> owner;
    public final int position;

    public ItemSelectedListener(PersonalInfoActionsHolder<FormState> personalInfoActionsHolder, int i) {
        super(2);
        this.owner = personalInfoActionsHolder;
        this.position = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        // The view is only null-checked. A null second argument fails when it is cast and unboxed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$noName_0");
        if (booleanValue) {
            this.owner.actions.setFlag(this.position, true);
        }
        return Unit.INSTANCE;
    }
}
