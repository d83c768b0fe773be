/*
 * Shows the error message of a payment result as an error-styled snackbar on the CheckoutScreen it
 * is run against.
 */
package checkout.subscription;

import app.feedback.SnackbarView;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import com.rensavan.android.lib.api4.tungku.data.MakingPaymentWithDanaData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorStateAction extends Lambda implements Function1 {

    /**
     * The failed result whose getErrorMessage text is displayed, read only when invoke runs.
     */
    public final BaseResult<BaseResponse<MakingPaymentWithDanaData>> result;

    @Override
    public Object invoke(Object obj) {
        CheckoutScreen CheckoutScreen = (CheckoutScreen) obj;
        Intrinsics.checkNotNullParameter(CheckoutScreen, "it");
        // The ERROR snackbar style separates this from other messages the screen shows through the
        // same showMessage call.
        CheckoutScreen.showMessage(this.result.getErrorMessage(), SnackbarView.SnackbarStyle.ERROR);
        return Unit.INSTANCE;
    }

    public ErrorStateAction(BaseResult<BaseResponse<MakingPaymentWithDanaData>> baseResult) {
        super(1);
        this.result = baseResult;
    }
}
