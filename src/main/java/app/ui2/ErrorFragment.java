/*
 * Shows messages for a screen section as snackbars. When its view model tracks a fragment, the
 * section registers itself with that view model during construction.
 */
package app.ui2;

import android.content.Context;

import app.feedback.SnackbarView;


import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorFragment<S> {
    public final BaseViewModel<S> viewModel;

    /**
     * A view model that runs blocks on its view gets this section as that view.
     */
    @SuppressWarnings("unchecked")
    public ErrorFragment(BaseViewModel<S> baseViewModel) {
        this.viewModel = baseViewModel;
        // Registration happens in this constructor, so the view model holds this object before any
        // subclass constructor body has run.
        if (baseViewModel instanceof FragmentAwareViewModel) {
            ((FragmentAwareViewModel) baseViewModel).setFragment(this);
        }
    }

    public final void showError(Context context, CharSequence charSequence) {
        showMessage(context, charSequence, SnackbarView.SnackbarStyle.ERROR);
    }

    public final void showMessage(Context context, CharSequence charSequence, SnackbarView.SnackbarStyle snackbarStyle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(snackbarStyle, "type");
        // A null text becomes an empty string, so the snackbar is still shown, with no words.
        if (charSequence == null) {
            charSequence = "";
        }
        new SnackbarView(context, new ShowErrorBlock(snackbarStyle, charSequence)).show();
    }
}
