/*
 * Click callback for LoadingButton: given the button's state, it passes the clicked view to the
 * state's click listener, but only when the state is not loading and a listener is set; otherwise
 * the click is dropped.
 */
package fab;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClickStateAction extends Lambda implements Function1 {

    public final View view;

    public ClickStateAction(View view) {
        super(1);
        this.view = view;
    }

    @Override
    public Object invoke(Object objLoadingButtonState) {
        LoadingButton.LoadingButtonState state = (LoadingButton.LoadingButtonState) objLoadingButtonState;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        if (!state.loading) {
            Function1 listener = state.clickListener;
            if (listener != null) {
                listener.invoke(view);
            }
        }
        return Unit.INSTANCE;
    }
}
