/*
 * Builds a vertical card holding a message and two buttons, then wires the buttons from a
 * LoginRegisterState. createState supplies a state whose two click functions are null, and
 * bindState copies those functions onto the buttons. A null function clears that button's
 * listener, so binding a cleared state leaves the button inert.
 */
package app.campaign.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadenex.android.R;

import app.card.VerticalHolder;
import app.sticky.ActionKeys;
import app.ui.StatefulContainerComponent;
import app.util.DpUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Home card for a logged-out user: the login/register message with a register button (onClick)
 * and a login button (onInfoClick).
 */
public final class LoginRegisterView extends StatefulContainerComponent<LoginRegisterView.LoginRegisterState, VerticalHolder> {
    public final TextView messageLabel;
    public final Button registerButton;
    public final Button loginButton;

    public LoginRegisterView(Context context) {
        super(context, VerticalHolder::new);
        // The cast holds only if the VerticalHolder's view is a LinearLayout. Children appear in
        // the order they are added: message, register button, login button.
        LinearLayout layout = (LinearLayout) getView();
        int padding = DpUtils.dp(16);
        layout.setPadding(padding, padding, padding, padding);
        this.messageLabel = new TextView(context);
        this.messageLabel.setTextColor(ActionKeys.TEXT_COLOR);
        this.messageLabel.setText(R.string.homeScreen_login_register_info_text);
        layout.addView(this.messageLabel);
        this.registerButton = new Button(context);
        this.registerButton.setText(R.string.action_register);
        layout.addView(this.registerButton);
        this.loginButton = new Button(context);
        this.loginButton.setText(R.string.action_login);
        layout.addView(this.loginButton);
    }

    @Override
    public LoginRegisterState createState() {
        return new LoginRegisterState();
    }

    @Override
    public void bindState(LoginRegisterState state) {
        Function1<? super View, Unit> onClick = state.onClick;
        Function1<? super View, Unit> onInfoClick = state.onInfoClick;
        // Each Kotlin function is wrapped so the button hands it the clicked view. Passing null
        // instead of a wrapper around null means a tap does nothing rather than calling through a
        // null function.
        this.registerButton.setOnClickListener(onClick == null ? null : view -> onClick.invoke(view));
        this.loginButton.setOnClickListener(onInfoClick == null ? null : view -> onInfoClick.invoke(view));
    }

    /**
     * Both functions start null, so a fresh state leaves both buttons without a click listener
     * until a binder sets them.
     */
    public static final class LoginRegisterState {
        public Function1<? super View, Unit> onClick;
        public Function1<? super View, Unit> onInfoClick;
    }
}
