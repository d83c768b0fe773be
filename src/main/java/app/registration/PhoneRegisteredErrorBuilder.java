/*
 * Fills a MessageView config shown when the phone is already registered, using the fragment
 * captured at construction for string lookups. It sets high-severity colors and the error text,
 * then adds an action labelled with the login string. That action's click runs TrackedBackClick,
 * which records RegisterErrorBlUserEvent and then sends the user to phone input.
 */
package app.registration;

import com.quadenex.android.R;

import app.feedback.CalloutView;
import app.notice.MessageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneRegisteredErrorBuilder extends Lambda<Unit> implements Function1<MessageView.MessageConfig, Unit> {
    public final RegistrationFormFragment $this_with;

    public PhoneRegisteredErrorBuilder(RegistrationFormFragment registrationFormFragment) {
        super(1);
        this.$this_with = registrationFormFragment;
    }

    @Override
    public Unit invoke(MessageView.MessageConfig messageConfig) {
        Intrinsics.checkNotNullParameter(messageConfig, "$this$newItem");
        messageConfig.setColors(CalloutView.CalloutSeverity.HIGH);
        messageConfig.text = this.$this_with.getString(R.string.error_phone_is_registered);
        String string = this.$this_with.getString(R.string.action_login_to_your_account);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.action_login_to_your_account)");
        messageConfig.setAction(string, new TrackedBackClick(this.$this_with));
        return Unit.INSTANCE;
    }
}
