/*
 * Configures a MessageView.MessageConfig as a high-severity callout. Its text is the fragment's
 * account-not-found string, and its action is labelled from the register-link string and opens
 * registration through OnRegisterLinkClick. The captured fragment supplies both strings and is
 * handed on to the click handler.
 */
package app.dashboard.recycler;

import kotlin.jvm.internal.Lambda;
import app.feedback.CalloutView;
import app.notice.MessageView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorAccountItemBuilder extends Lambda implements Function1 {
    public final RecyclerFragment fragment;

    public ErrorAccountItemBuilder(RecyclerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        MessageView.MessageConfig messageConfig = (MessageView.MessageConfig) o;
        Intrinsics.checkNotNullParameter(messageConfig, "$this$newItem");
        messageConfig.setSeverity(CalloutView.CalloutSeverity.HIGH);
        // Strings are read when the block runs, so the fragment must be attached at that moment
        // for getString to succeed.
        messageConfig.text = this.fragment.getString(R.string.error_account_is_not_found);
        String string = this.fragment.getString(R.string.action_link_register_bmoney);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.action_link_register_bmoney)");
        messageConfig.setAction(string, new OnRegisterLinkClick(this.fragment));
        return Unit.INSTANCE;
    }
}
