/*
 * Builder block that fills a MessageView.MessageConfig for a failed login. It sets HIGH callout
 * colors and the wrong-password text, and adds a reset-password link whose action is an
 * OnCancelClick bound to the same fragment. Both strings are read from the fragment when the block
 * runs, so the fragment must be attached to a context at that point.
 */
package app.dashboard.recycler;

import com.quadenex.android.R;

import kotlin.jvm.internal.Lambda;
import app.feedback.CalloutView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.notice.MessageView;

import kotlin.Unit;

public final class ResetPasswordItemBuilder extends Lambda implements Function1 {

    public final RecyclerFragment fragment;

    public ResetPasswordItemBuilder(RecyclerFragment recyclerFragment) {
        super(1);
        this.fragment = recyclerFragment;
    }

    @Override
    public Object invoke(Object obj) {
        MessageView.MessageConfig messageConfig = (MessageView.MessageConfig) obj;
        Intrinsics.checkNotNullParameter(messageConfig, "$this$newItem");

        messageConfig.setColors(CalloutView.CalloutSeverity.HIGH);
        messageConfig.text = this.fragment.getString(R.string.error_login_wrong_password);
        String string = this.fragment.getString(R.string.action_link_reset_password);
        // Throws if getString returned null, so setAction never receives a null label.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.action_link_reset_password)");
        messageConfig.setAction(string, new OnCancelClick(this.fragment));
        return Unit.INSTANCE;
    }

}
