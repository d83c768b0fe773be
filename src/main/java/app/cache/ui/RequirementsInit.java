/*
 * Puts the password-requirements text into a MessageView.MessageConfig, resolving the string
 * through the host fragment, and returns Unit. The host is held only for that lookup.
 */
package app.cache.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.notice.MessageView;
import com.quadenex.android.R;
import kotlin.Unit;

public final class RequirementsInit extends Lambda implements Function1 {
    public final ResetPasswordConfirmationFragment host;

    public RequirementsInit(ResetPasswordConfirmationFragment resetPasswordConfirmationFragment) {
        super(1);
        this.host = resetPasswordConfirmationFragment;
    }

    @Override
    public Object invoke(Object obj) {
        MessageView.MessageConfig messageConfig = (MessageView.MessageConfig) obj;
        // A null config throws here before its text is set.
        Intrinsics.checkNotNullParameter(messageConfig, "$this$newItem");
        messageConfig.text = this.host.getString(R.string.labels_password_requirements);
        return Unit.INSTANCE;
    }
}
