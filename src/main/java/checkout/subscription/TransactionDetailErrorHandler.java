/*
 * Shows the error carried by a stored DataState on the checkout screen as an error-style snackbar.
 */
package checkout.subscription;

import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail;

import base.BaseFragment;
import app.feedback.SnackbarView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.state.DataState;

public final class TransactionDetailErrorHandler extends Lambda implements Function1 {
    public final DataState<BmoneyTransactionDetail> result;

    @Override
    public Object invoke(Object obj) {
        BaseFragment checkoutScreen = (CheckoutScreen) obj;
        Intrinsics.checkNotNullParameter(checkoutScreen, "it");
        // The stored result is cast to DataState.Error, so it must be an Error; any other subtype
        // throws ClassCastException here.
        checkoutScreen.showMessage(((DataState.Error) this.result).error, SnackbarView.SnackbarStyle.ERROR);
        return Unit.INSTANCE;
    }

    public TransactionDetailErrorHandler(DataState<BmoneyTransactionDetail> dataState) {
        super(1);
        this.result = dataState;
    }
}
