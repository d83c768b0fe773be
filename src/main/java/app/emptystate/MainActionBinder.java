/*
 * Copies the main action's text, colour scheme and click handler from an EmptyStateModel onto a
 * LoadingButton state, and resets it to not loading and without an icon.
 */
package app.emptystate;

import fab.LoadingButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainActionBinder extends Lambda implements Function1 {

    public final EmptyStateContainer.EmptyStateModel state;

    public final Object invoke(Object obj) {
        LoadingButton.LoadingButtonState bind = (LoadingButton.LoadingButtonState) obj;
        Intrinsics.checkNotNullParameter(bind, "$this$bind");
        bind.text = state.mainActionText;
        bind.setColors(state.mainActionStyle);
        // Rebinding therefore clears any loading indicator shown earlier; enabled is left as it
        // was.
        bind.loading = false;
        bind.icon = null;
        bind.clickListener = state.mainActionClick;
        return Unit.INSTANCE;
    }

    public MainActionBinder(EmptyStateContainer.EmptyStateModel emptyStateModel) {
        super(1);
        this.state = emptyStateModel;
    }
}
