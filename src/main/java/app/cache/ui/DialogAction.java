/*
 * Click handler that opens a RegistrationFormFragment. It wraps the fragment for the host's
 * activity through ComponentFactory.create and shows it with MessageDisplays. The clicked View is
 * only null-checked.
 */
package app.cache.ui;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import app.fragment.MessageDisplays;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import screens.ComponentFactory;
import app.registration.RegistrationFormFragment;
import kotlin.Unit;

public final class DialogAction extends Lambda implements Function1 {
    public final ResetPasswordPhoneFragment host;

    public DialogAction(ResetPasswordPhoneFragment resetPasswordPhoneFragment) {
        super(1);
        this.host = resetPasswordPhoneFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // In show$default, mask 1 with a null argument makes show use the default value of its
        // first optional parameter.
        MessageDisplays.show$default(ComponentFactory.create(this.host.requireActivity(), new RegistrationFormFragment()), null, 1, null);
        return Unit.INSTANCE;
    }
}
