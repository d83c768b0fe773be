package app.ui2;

import android.content.Context;

import app.feedback.SnackbarView;

import app.mvi.BaseMviFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment base that shows messages as snackbars.
 */
public abstract class ErrorFragment<S> extends BaseMviFragment<S> {
    public ErrorFragment(BaseViewModel<S> baseViewModel) {
        super(baseViewModel);
    }

    public final void showError(Context context, CharSequence charSequence) {
        showMessage(context, charSequence, SnackbarView.SnackbarStyle.ERROR);
    }

    /**
     * A null text is shown as an empty snackbar rather than rejected; context and style must be
     * non-null.
     */
    public final void showMessage(Context context, CharSequence charSequence, SnackbarView.SnackbarStyle snackbarStyle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(snackbarStyle, "type");
        if (charSequence == null) {
            charSequence = "";
        }
        new SnackbarView(context, new ShowErrorBlock(snackbarStyle, charSequence)).show();
    }
}
