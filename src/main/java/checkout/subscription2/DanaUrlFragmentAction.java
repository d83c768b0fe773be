/*
 * Runs against the payment-method sheet to show an error snackbar for a failed registration-URL
 * result. DanaUrlErrorBinder fills the snackbar's style and text.
 */
package checkout.subscription2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import app.feedback.SnackbarView;
import com.rensavan.android.lib.api4.response.BaseResult;
import com.rensavan.android.lib.api4.tungku.response.DanaEWalletsResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DanaUrlFragmentAction extends Lambda implements Function1 {
    public final /* synthetic */ BaseResult<DanaEWalletsResponse.RetrieveRegistrationDanaUrlResponse> $result;

    public DanaUrlFragmentAction(
          BaseResult<DanaEWalletsResponse.RetrieveRegistrationDanaUrlResponse> baseResult) {
        super(1);
        $result = baseResult;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to PaymentMethodListSheet, so invoking this with any other object
        // throws ClassCastException.
        Fragment fragment = (PaymentMethodListSheet) obj;
        Intrinsics.checkNotNullParameter(fragment, "it");
        // requireContext throws if the sheet is not attached. This action must therefore run while
        // the sheet still has a context.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext,
              "it.requireContext()");
        new SnackbarView(requireContext,
              new DanaUrlErrorBinder($result)).show();
        return Unit.INSTANCE;
    }
}
