/*
 * Has only a constructor, which hands the ScreenContext to ScopedViewModel; the type arguments tie
 * it to OtpHelpFragment.
 */
package app.otp2;

import app.actions.ScopedViewModel;

/**
 * The OTP help sheet's presenter: the sheet only shows text and a link, so it has no behaviour of
 * its own (as FirstScreenActions for the first screen).
 */
public final class OtpHelpActions extends ScopedViewModel<OtpHelpFragment, OtpHelpActions, ScreenContext> {
    public OtpHelpActions(ScreenContext state) {
        super(state);
    }
}
