/*
 * Copies the secondary action's text, colour scheme, enabled flag and click handler from an
 * EmptyStateModel onto a LoadingButton state, and clears its icon.
 */
package app.emptystate;

import fab.LoadingButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondaryActionBinder extends Lambda implements Function1 {

    public final EmptyStateContainer.EmptyStateModel state;

    public final Object invoke(Object obj) {
        LoadingButton.LoadingButtonState bind = (LoadingButton.LoadingButtonState) obj;
        Intrinsics.checkNotNullParameter(bind, "$this$bind");
        bind.text = state.secondaryActionText;
        bind.setColors(state.secondaryActionStyle);
        // Unlike MainActionBinder, this sets enabled and leaves the loading flag untouched.
        bind.enabled = state.secondaryActionEnabled;
        bind.icon = null;
        bind.clickListener = state.secondaryActionClick;
        return Unit.INSTANCE;
    }

    public SecondaryActionBinder(EmptyStateContainer.EmptyStateModel emptyStateModel) {
        super(1);
        this.state = emptyStateModel;
    }
}
