/*
 * Sets a PlainTextWidget state's text to the create-new-password subtitle, resolved through the
 * host fragment's getString. The host is kept only for this lookup, nothing else on the state is
 * touched, and the lambda returns Unit.
 */
package app.cache.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.image.PlainTextWidget;
import com.quadenex.android.R;
import kotlin.Unit;

public final class CreateSubtitleInit extends Lambda implements Function1 {
    public final ResetPasswordConfirmationFragment host;

    public CreateSubtitleInit(ResetPasswordConfirmationFragment resetPasswordConfirmationFragment) {
        super(1);
        this.host = resetPasswordConfirmationFragment;
    }

    @Override
    public Object invoke(Object obj) {
        PlainTextWidget.PlainTextState plainTextState = (PlainTextWidget.PlainTextState) obj;
        // A null state throws here before the text is set.
        Intrinsics.checkNotNullParameter(plainTextState, "$this$newItem");
        plainTextState.text = this.host.getString(R.string.subtitle_create_new_password);
        return Unit.INSTANCE;
    }
}
