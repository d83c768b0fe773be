/*
 * Shows the error text of a failed direct cashback result on the CheckoutScreen as an error-style
 * snackbar.
 */
package checkout.subscription;

import base.BaseFragment;
import app.feedback.SnackbarView;
import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyPromoDirectCashbackTransaction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DirectCashbackErrorHandler extends Lambda implements Function1 {
    /**
     * This must be a DataState.Error. Any other DataState makes invoke fail with a
     * ClassCastException at the cast below.
     */
    public final DataState<BmoneyPromoDirectCashbackTransaction> result;

    public DirectCashbackErrorHandler(DataState<BmoneyPromoDirectCashbackTransaction> dataState) {
        super(1);
        this.result = dataState;
    }

    @Override
    public Object invoke(Object value) {
        BaseFragment baseFragment = (CheckoutScreen) value;
        Intrinsics.checkNotNullParameter(baseFragment, "it");
        baseFragment.showMessage(((DataState.Error) result).error, SnackbarView.SnackbarStyle.ERROR);
        return Unit.INSTANCE;
    }
}
