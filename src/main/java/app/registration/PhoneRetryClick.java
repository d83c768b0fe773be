/*
 * Click handler that null-checks the tapped view and then calls finishActivity on the phone
 * fragment.
 */
package app.registration;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PhoneRetryClick extends Lambda implements Function1 {

    public final RegistrationFormFragment phoneFragment;

    public PhoneRetryClick(RegistrationFormFragment registrationFormFragment) {
        super(1);
        this.phoneFragment = registrationFormFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.phoneFragment.finishActivity();
        return Unit.INSTANCE;
    }
}
