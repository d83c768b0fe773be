/*
 * Fills one ProgressBannerView item from a PasswordRule. The rule's string resource becomes the
 * banner text, and its isValid flag becomes the active flag. The screen is held only to resolve
 * that string.
 */
package app.registration;

import kotlin.Unit;
import app.feedback.ProgressBannerView;
import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LabelBinder extends Lambda implements Function1 {
    public final PasswordRule $rule;
    public final RegistrationFormScreen screen;

    public LabelBinder(RegistrationFormScreen registrationFormScreen, PasswordRule passwordRule) {
        super(1);
        this.screen = registrationFormScreen;
        this.$rule = passwordRule;
    }

    @Override
    public Object invoke(Object p0) {
        invoke((ProgressBannerView.ProgressBannerState) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(ProgressBannerView.ProgressBannerState progressBannerState) {
        Intrinsics.checkNotNullParameter(progressBannerState, "$this$newItem");
        String string = this.screen.getString(this.$rule.resStringInfo);
        // The text is a delegated property, so it is set through its property metadata,
        // PROPERTIES[0], and not by a direct assignment.
        AppUtils.setDelegateValue(progressBannerState.text, ProgressBannerView.ProgressBannerState.PROPERTIES[0], string);
        // For example, a rule with isValid true gives an active banner, while false leaves the
        // banner inactive.
        progressBannerState.active = this.$rule.isValid;
    }
}
