/*
 * Fills the OTP footer state from the current OtpState. It sets up the countdown, the resend
 * button and the code link. The countdown ends at expiryTime and re-renders the screen through
 * OtpCountdownFinishedAction. The resend button calls sendOtp(false) and the link calls
 * sendOtp(true).
 */
package app.otp2;

import com.quadenex.android.R;

import app.ui.block.CountdownView;
import fab.FabButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.screens.OtpFooterView;

public final class OtpCountdownBuilder extends Lambda<Unit> implements Function1<OtpFooterView.OtpFooterState, Unit> {
    public final CountdownView.CountdownStatus $countdownStyle;
    public final OtpState $state;
    public final boolean $visible;
    public final OtpFormFragment this$0;

    public OtpCountdownBuilder(boolean z, OtpFormFragment otpFormFragment, OtpState otpState, CountdownView.CountdownStatus countdownStatus) {
        super(1);
        this.$visible = z;
        this.this$0 = otpFormFragment;
        this.$state = otpState;
        this.$countdownStyle = countdownStatus;
    }

    @Override
    public Unit invoke(OtpFooterView.OtpFooterState otpFooterState) {
        OtpFooterView.OtpFooterState otpFooterState2 = otpFooterState;
        // The message state is changed in place; no new object is built.
        CountdownView.CountdownState messageState = otpFooterState2.messageState;
        OtpFormFragment otpFormFragment = this.this$0;
        OtpState otpState = this.$state;
        CountdownView.CountdownStatus status = this.$countdownStyle;
        String string = otpFormFragment.getString(R.string.label_pre_countdown_otp);
        messageState.preLabel = string;
        // The end time comes from OtpPresenter, which sets it to the current time plus 60000 ms.
        messageState.endTimeMillis = otpState.expiryTime;
        messageState.status = status;
        // The tick handler gets the remaining time and re-renders once that reaches zero.
        messageState.onTick = new OtpCountdownFinishedAction(otpFormFragment);
        FabButton.FabState resendState = otpFooterState2.resendState;
        // The button is only enabled while the state has resendRequested set.
        resendState.enabled = otpState.resendRequested;
        resendState.onClick = new OtpResendRequestAction(otpFormFragment);
        // The visibility is captured when this builder is constructed, not read from OtpState.
        otpFooterState2.showResend = this.$visible;
        otpFooterState2.codeState.text = otpFormFragment.getString(R.string.action_resend_otp_code);
        // This link calls sendOtp(true), which sends no typed code, while the button above calls
        // sendOtp(false), which does.
        otpFooterState2.codeState.clickListener = new OtpSubmitAction(otpFormFragment);
        return Unit.INSTANCE;
    }
}
