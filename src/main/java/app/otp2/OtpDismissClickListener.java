/*
 * Click handler that dismisses the OTP help sheet. It ignores the clicked view.
 */
package app.otp2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.sheet2.Sheet;

public final class OtpDismissClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final OtpHelpFragment this$0;

    public OtpDismissClickListener(OtpHelpFragment otpHelpFragment) {
        super(1);
        this.this$0 = otpHelpFragment;
    }

    @Override
    public Unit invoke(View view) {
        OtpHelpFragment otpHelpFragment = this.this$0;
        // Only dismisses the sheet; no result code is set.
        Sheet.SheetHelpers.dismiss(otpHelpFragment);
        return Unit.INSTANCE;
    }
}
