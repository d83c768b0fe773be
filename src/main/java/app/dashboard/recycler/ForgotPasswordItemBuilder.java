/*
 * Fills a ButtonLinkView.ButtonLinkState with the forgot-password label and a click listener bound
 * to the captured fragment.
 */
package app.dashboard.recycler;

import actions.ButtonLinkView;
import kotlin.jvm.internal.Lambda;
import com.quadenex.android.R;
import fab.TextButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordItemBuilder extends Lambda implements Function1 {
    public final RecyclerFragment fragment;

    public ForgotPasswordItemBuilder(RecyclerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        // The value is cast to ButtonLinkState, but text and clickListener are set through its
        // TextButtonState type.
        TextButton.TextButtonState buildTextButton = (ButtonLinkView.ButtonLinkState) o;
        Intrinsics.checkNotNullParameter(buildTextButton, "$this$newItem");
        buildTextButton.text = this.fragment.getString(R.string.action_forgot_password);
        // OnForgotPasswordClick calls RecyclerFragment.launchLogin, which is the same action
        // OnCancelClick runs.
        buildTextButton.clickListener = new OnForgotPasswordClick(this.fragment);
        return Unit.INSTANCE;
    }
}
