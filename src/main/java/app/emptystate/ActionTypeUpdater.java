/*
 * Sets the captured Spacing holder to Spacing.x28 when the model has a main or secondary action
 * text, and to Spacing.x0 otherwise.
 */
package app.emptystate;

import app.ui.Spacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ActionTypeUpdater extends Lambda implements Function1 {

    public final Ref.ObjectRef<Spacing> actionType;

    public final Object invoke(Object obj) {
        EmptyStateContainer.EmptyStateModel state = (EmptyStateContainer.EmptyStateModel) obj;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        // Null and empty strings both count as no button; e.g. a null main text and a secondary
        // text of "Retry" still give x28.
        boolean hasMainButton = state.mainActionText != null && state.mainActionText.length() != 0;
        boolean hasSecondaryButton=  state.secondaryActionText == null ? false : state.secondaryActionText.length() != 0;
        this.actionType.element = (hasMainButton || hasSecondaryButton) ? Spacing.x28 : Spacing.x0;
        return Unit.INSTANCE;
    }

    public ActionTypeUpdater(Ref.ObjectRef<Spacing> valueHolder) {
        super(1);
        this.actionType = valueHolder;
    }
}
