package app.dashboard.recycler;

import kotlin.jvm.internal.Lambda;
import app.ui.action.SingleActionView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets up the login action: its title, its spinner from loginSuccess, and a new click handler.
 */
public final class LoginButtonBuilder extends Lambda implements Function1 {
    public final RecyclerFragment fragment;
    public final app.dashboard.recycler.LoginFormState formState;

    public LoginButtonBuilder(RecyclerFragment fragment, app.dashboard.recycler.LoginFormState formState) {
        super(1);
        this.fragment = fragment;
        this.formState = formState;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        SingleActionView.SingleActionState singleActionState = (SingleActionView.SingleActionState) o;
        Intrinsics.checkNotNullParameter(singleActionState, "$this$newItem");
        singleActionState.title = this.fragment.getString(R.string.action_login);
        // The spinner follows loginSuccess in the captured state, not in the presenter's live
        // state.
        singleActionState.loading = this.formState.loginSuccess;
        singleActionState.action = new LoginClickHandler(this.fragment);
        return Unit.INSTANCE;
    }
}
