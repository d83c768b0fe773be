/*
 * Configures the continue item of the KYC form: its title comes from a string resource and tapping
 * it runs ReviseFormValidator on the same screen.
 */
package kyc;

import app.ui.action.SingleActionView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContinueButtonConfigurer extends Lambda implements Function1 {
    public final KycFormFragment screen;

    public ContinueButtonConfigurer(KycFormFragment kycFormFragment) {
        super(1);
        this.screen = kycFormFragment;
    }

    @Override
    public Object invoke(Object obj) {
        SingleActionView.SingleActionState config = (SingleActionView.SingleActionState) obj;
        Intrinsics.checkNotNullParameter(config, "$this$newItem");
        // getString needs the fragment to be attached, so this must run while the screen is alive.
        config.title = this.screen.getString(R.string.action_continue_kyc);
        config.action = new ReviseFormValidator(this.screen);
        return Unit.INSTANCE;
    }
}
