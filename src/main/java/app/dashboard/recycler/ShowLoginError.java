/*
 * Fragment action that shows the captured BaseResult's error message as an error-style snackbar
 * through BaseFragment.showMessage. LoginResultHandler runs it for results that are neither a
 * success nor unauthorized.
 */
package app.dashboard.recycler;

import base.BaseFragment;
import kotlin.jvm.internal.Lambda;
import app.feedback.SnackbarView;
import com.rensavan.android.lib.api4.response.BaseResult;
import com.rensavan.android.lib.api4.response.OAuthResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShowLoginError extends Lambda implements Function1 {
    public final BaseResult<OAuthResponse> result;

    public ShowLoginError(BaseResult<OAuthResponse> result) {
        super(1);
        this.result = result;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        BaseFragment fragment = (RecyclerFragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The message is read from the result when the action runs, not when it is built.
        fragment.showMessage(this.result.getErrorMessage(), SnackbarView.SnackbarStyle.ERROR);
        return Unit.INSTANCE;
    }
}
