/*
 * Pushes an OtpFooterState into the children of one OtpFooterView. OtpFooterView.bindState passes
 * this binder to update, and invoke casts the value it receives to OtpFooterState.
 */
package ui.screens;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OtpFooterStateBinder extends Lambda implements Function1 {

    public final OtpFooterView owner;

    public OtpFooterStateBinder(final OtpFooterView ownerParam) {
        super(1);

        owner = ownerParam;
    }

    @Override
    public Object invoke(final Object p1) {
        this.state(((OtpFooterView.OtpFooterState) p1));
        return Unit.INSTANCE;
    }

    final void state(final OtpFooterView.OtpFooterState $this$state) {
        // After this branch exactly one of messageView and codeView is visible: showResend true
        // shows the code link and hides the countdown, and false, the state's default, does the
        // reverse.
        if ($this$state.showResend) {
            this.owner.messageView.setVisibility2(View.GONE);
            this.owner.codeView.setVisibility2(View.VISIBLE);
        } else {
            this.owner.messageView.setVisibility2(View.VISIBLE);
            this.owner.codeView.setVisibility2(View.GONE);
        }

        this.owner.messageView.applyState($this$state.messageState);
        this.owner.codeView.setState($this$state.codeState);
        this.owner.resendButton.setState($this$state.resendState);
    }
}
