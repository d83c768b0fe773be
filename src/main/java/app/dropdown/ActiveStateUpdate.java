/*
 * Applies one active-state change to an input's state: it marks the input's frame active unless
 * the state is in error, then passes the change to the state's onTextChange listener if one is
 * set.
 */
package app.dropdown;

import app.card.FrameHolder;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActiveStateUpdate extends Lambda implements Function1 {
    public final InputTextComponent component;
    public final boolean active;

    public ActiveStateUpdate(InputTextComponent component, boolean active) {
        super(1);
        this.component = component;
        this.active = active;
    }

    @Override
    public Object invoke(Object p1) {
        InputTextComponent.InputTextState state = (InputTextComponent.InputTextState) p1;
        StatefulContainerComponent container = this.component;
        // An input in error state is never shown as active
        boolean isActive = active && !state.error;
        ((FrameHolder) container.component).frame.setActive(isActive);
        // The listener gets the raw active flag, not isActive, so it still sees true while an
        // error keeps the frame inactive.
        Function2 listener = state.onTextChange;
        if (listener != null) {
            listener.invoke(this.component, active);
        }
        return Unit.INSTANCE;
    }
}
