/*
 * Sets a PlainTextWidget state's text to the reset-password title from the host fragment's
 * strings, and returns Unit. Nothing else on the state changes.
 */
package app.cache.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.image.PlainTextWidget;
import com.quadenex.android.R;
import kotlin.Unit;

public final class ResetTitleInit extends Lambda implements Function1 {
    public final ResetPasswordPhoneFragment host;

    public ResetTitleInit(ResetPasswordPhoneFragment resetPasswordPhoneFragment) {
        super(1);
        this.host = resetPasswordPhoneFragment;
    }

    @Override
    public Object invoke(Object obj) {
        PlainTextWidget.PlainTextState plainTextState = (PlainTextWidget.PlainTextState) obj;
        // checkNotNullParameter throws on a null state before the assignment.
        Intrinsics.checkNotNullParameter(plainTextState, "$this$newItem");
        plainTextState.text = this.host.getString(R.string.title_reset_password);
        return Unit.INSTANCE;
    }
}
