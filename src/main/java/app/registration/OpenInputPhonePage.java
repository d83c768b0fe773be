/*
 * Navigation step run against the registration form fragment that opens the phone-input screen.
 * The presenter captured at construction is used only to require a non-null state before
 * navigating, so a null state stops with NullPointerException.
 */
package app.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class OpenInputPhonePage extends Lambda<Unit> implements Function1<RegistrationFormFragment, Unit> {
    public final RegistrationPresenter $this_run;

    public OpenInputPhonePage(RegistrationPresenter registrationPresenter) {
        super(1);
        this.$this_run = registrationPresenter;
    }

    @Override
    public Unit invoke(RegistrationFormFragment registrationFormFragment) {
        Intrinsics.checkNotNullParameter(registrationFormFragment, "it");
        Objects.requireNonNull(this.$this_run.state);
        registrationFormFragment.openScreen("bmoney_input_phone_page");
        return Unit.INSTANCE;
    }
}
