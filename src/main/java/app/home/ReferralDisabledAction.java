/*
 * Shared function, run on a MainNavigationFragment, that shows the referral-disabled string as an
 * error snackbar. BottomNavFragment runs it when it clears a pending selection.
 */
package app.home;

import app.feedback.SnackbarView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralDisabledAction extends Lambda implements Function1 {
    public static final ReferralDisabledAction instance = new ReferralDisabledAction();

    public ReferralDisabledAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        MainNavigationFragment fragment = (MainNavigationFragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "it");
        fragment.showMessage(fragment.getString(R.string.home_label_referral_disabled), SnackbarView.SnackbarStyle.ERROR);
        return Unit.INSTANCE;
    }
}
