/*
 * Shows the error carried by the captured load result as an error-styled snackbar on the fragment
 * passed in.
 */
package app.checkout.consent;

import java.util.List;

import base.BaseFragment;
import app.feedback.SnackbarView;
import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import kotlin.Unit;

public final class ErrorStateHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {
    public final DataState<List<BmoneyProduct>> $result;

    public ErrorStateHandler(DataState<List<BmoneyProduct>> dataState) {
        super(1);
        this.$result = dataState;
    }

    @Override
    public Unit invoke(Object o) {
        // The argument must be a SwitchingFragment, but it is used only through the showMessage
        // method of BaseFragment.
        BaseFragment it = (SwitchingFragment) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The captured result must be a DataState.Error; any other kind makes this cast throw
        // ClassCastException.
        it.showMessage(((DataState.Error) this.$result).error, SnackbarView.SnackbarStyle.ERROR);
        return Unit.INSTANCE;
    }
}
