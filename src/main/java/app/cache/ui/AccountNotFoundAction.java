/*
 * Builds a message item that reports an account as not found. It is invoked with a
 * MessageView.MessageConfig as receiver and sets high-severity colors and the error text. It then
 * attaches a register link whose action is a DialogAction bound to the same phone fragment.
 */
package app.cache.ui;

import kotlin.jvm.internal.Lambda;
import app.feedback.CalloutView;
import app.notice.MessageView;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AccountNotFoundAction extends Lambda implements Function1 {

    public final ResetPasswordPhoneFragment fragment;

    public AccountNotFoundAction(ResetPasswordPhoneFragment resetPasswordPhoneFragment) {
        super(1);
        this.fragment = resetPasswordPhoneFragment;
    }

    @Override
    public Object invoke(Object obj) {
        MessageView.MessageConfig messageConfig = (MessageView.MessageConfig) obj;
        Intrinsics.checkNotNullParameter(messageConfig, "$this$newItem");
        messageConfig.setColors(CalloutView.CalloutSeverity.HIGH);
        messageConfig.text = this.fragment.getString(R.string.error_account_is_not_found);
        String string = this.fragment.getString(R.string.action_link_register_bmoney);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.action_link_register_bmoney)");
        // setAction pairs the link label with a DialogAction built from the captured fragment.
        // Both strings come from that fragment, so it must be attached to a context when this
        // runs, or getString throws.
        messageConfig.setAction(string, new DialogAction(this.fragment));
        return Unit.INSTANCE;
    }
}
