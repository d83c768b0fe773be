/*
 * Copies a snackbar config's text and style into a SnackbarView.SnackbarState and attaches the
 * given click listener to the action button state. It is invoked with the state object to patch
 * and returns Unit.
 */
package app.snackbar;

import android.view.View;

import app.notice.SnackbarPresenter;
import fab.LoadingButton;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SnackbarActionLambda extends Lambda implements Function1 {
    public final SnackbarPresenter.SnackbarConfig config;
    public final Function1<View, Unit> clickListener;

    public SnackbarActionLambda(SnackbarPresenter.SnackbarConfig config, Function1<? super View, Unit> function1) {
        super(1);
        this.config = config;
        clickListener = (Function1<View, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj) {
        SnackbarView.SnackbarState snackbarState = (SnackbarView.SnackbarState) obj;
        snackbarState.messageStyle.text = config.text;
        LoadingButton.LoadingButtonState actionState = snackbarState.actionStyle;
        // Clearing the action text makes SnackbarView.render treat the action as empty, so that
        // render hides the action button whatever variant is set.
        actionState.text = "";
        actionState.clickListener = clickListener;
        snackbarState.variant = config.style;
        return Unit.INSTANCE;
    }
}
