/*
 * Click handler for the main action of the non-login screen. It wraps a new
 * RegistrationFormFragment with ComponentFactory.create on the fragment's context and shows it
 * through MessageDisplays. requireContext throws when the fragment is not attached, so the click
 * must arrive while it is attached.
 */
package app.home;

import android.view.View;

import screens.ComponentFactory;
import app.fragment.MessageDisplays;
import app.registration.RegistrationFormFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InfoDialogAction extends Lambda implements Function1 {
    public final NonLoginFragment fragment;

    public InfoDialogAction(NonLoginFragment nonLoginFragment) {
        super(1);
        this.fragment = nonLoginFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int initFlag = NonLoginFragment.initFlag;
        String message = "it";
        Intrinsics.checkNotNullParameter((View) obj, message);
        MessageDisplays.show$default(ComponentFactory.create(this.fragment.requireContext(), new RegistrationFormFragment()), null, 1, null);
        return Unit.INSTANCE;
    }
}
