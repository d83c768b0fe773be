/*
 * Stateless one-argument function, shared through INSTANCE, that sets the spacing of an
 * empty-state icon item builder to Spacing.x8 and leaves its other properties as they were.
 */
package app.portfolio;

import app.emptystate.EmptyStateView;
import app.ui.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ButtonItemBinder extends Lambda implements Function1 {

    public static final ButtonItemBinder INSTANCE = new ButtonItemBinder();

    public ButtonItemBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        EmptyStateView.IconItemBuilder $this$newItem = (EmptyStateView.IconItemBuilder) o;
        $this$newItem.setSpacing(Spacing.x8);
        return Unit.INSTANCE;
    }
}
