/*
 * Click handler that opens the account terms URL through the screen's router. It reads termsState
 * from the captured RegistrationState object when clicked, not at construction. Nothing happens
 * unless the terms have loaded with a URL.
 */
package app.registration;

import android.view.View;
import com.quadenex.android.lib.tungku.data.BmoneyAccountTerms;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.state.DataState;

public final class TermsClickHandler extends Lambda implements Function1 {
    public final RegistrationState $state;
    public final RegistrationFormScreen screen;

    public TermsClickHandler(RegistrationState registrationState, RegistrationFormScreen registrationFormScreen) {
        super(1);
        this.$state = registrationState;
        this.screen = registrationFormScreen;
    }

    @Override
    public Object invoke(Object p0) {
        invoke((View) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        BmoneyAccountTerms bmoneyAccountTerms = null;
        DataState<BmoneyAccountTerms> termsState = this.$state.termsState;
        // Any state other than DataState.Success, such as Idle or Loading, is treated as absent.
        if (!(termsState instanceof DataState.Success)) {
            termsState = null;
        }
        DataState.Success success = (DataState.Success) termsState;
        // Success with null data also ends here, with no action.
        if (!(success == null || (bmoneyAccountTerms = (BmoneyAccountTerms) success.data) == null)) {
            String termsUrl = bmoneyAccountTerms.getUrl();
            // A null URL likewise leaves the click without effect.
            if (termsUrl != null) {
                RegistrationFormScreen registrationFormScreen = this.screen;
                // requireContext throws if the screen is not attached to a context at click time.
                registrationFormScreen.getScreenProvider().getRouter().openUrl(registrationFormScreen.requireContext(), termsUrl);
            }
        }
    }
}
