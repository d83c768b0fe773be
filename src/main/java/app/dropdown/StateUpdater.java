/*
 * Lets an input component report a clear change through a function that is applied to a
 * TextFieldBase State. When invoked, it calls that state's onClearChanged with the captured view
 * and flag.
 */
package app.dropdown;

import kotlin.Unit;

public final class StateUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean enabled;
    public final TextFieldBase<TextFieldBase.State> view;

    public StateUpdater(TextFieldBase<TextFieldBase.State> textFieldBase, boolean enabled) {
        super(1);
        this.view = textFieldBase;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object p1) {
        TextFieldBase.State state = (TextFieldBase.State)p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$state");
        kotlin.jvm.functions.Function2 listener = state.onClearChanged;
        // With no listener set, the change is dropped, but Unit is still returned.
        if (listener != null) {
            listener.invoke(view, enabled);
        }
        return Unit.INSTANCE;
    }
}
