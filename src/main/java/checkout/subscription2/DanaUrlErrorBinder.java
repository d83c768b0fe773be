/*
 * Configures a snackbar to report a failed registration-URL request. It uses the error style and
 * takes the result's error message as the text.
 */
package checkout.subscription2;

import kotlin.jvm.internal.Lambda;
import app.notice.SnackbarPresenter;
import app.feedback.SnackbarView;
import com.rensavan.android.lib.api4.response.BaseResult;
import com.rensavan.android.lib.api4.tungku.response.DanaEWalletsResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DanaUrlErrorBinder extends Lambda implements Function1 {
    /**
     * The failed result whose message is shown; only getErrorMessage is read from it.
     */
    public final /* synthetic */ BaseResult<DanaEWalletsResponse.RetrieveRegistrationDanaUrlResponse> $errorResult;

    public DanaUrlErrorBinder(
          BaseResult<DanaEWalletsResponse.RetrieveRegistrationDanaUrlResponse> baseResult) {
        super(1);
        $errorResult = baseResult;
    }

    @Override
    public Object invoke(Object obj) {
        SnackbarPresenter.SnackbarConfig snackbarConfig =
              (SnackbarPresenter.SnackbarConfig) obj;
        Intrinsics.checkNotNullParameter(snackbarConfig, "$this$$receiver");
        snackbarConfig.setStyle(SnackbarView.SnackbarStyle.ERROR);
        String message = $errorResult.getErrorMessage();
        // A null message throws here, and the error names "errorResult.message". A result without
        // a message therefore never reaches setText.
        Intrinsics.checkNotNullExpressionValue(message, "errorResult.message");
        snackbarConfig.setText(message);
        return Unit.INSTANCE;
    }
}
