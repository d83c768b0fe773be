/*
 * Zero-argument action that shows the stored message on the given fragment as an error-styled
 * snackbar and returns Unit; the fragment and text are fixed at construction.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import app.feedback.SnackbarView;
import functions.Action;
import kotlin.Unit;
import base.BaseFragment;

public final class ErrorReporter extends Lambda implements Action {

    public final String $message;
    public final BaseFragment<?, ?, ?> $presenter;

    public ErrorReporter(final BaseFragment<?, ?, ?> presenter, final String message) {
        super(0);
        this.$presenter = presenter;
        this.$message = message;
    }

    @Override
    public final Object invoke() {
        this.$presenter.showMessage(this.$message, SnackbarView.SnackbarStyle.ERROR);
        return Unit.INSTANCE;
    }
}
