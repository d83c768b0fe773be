/*
 * A single five-second countdown that sets the presenter's tap counter back to zero when it ends;
 * its tick callback does nothing.
 */
package app.account;

import android.os.CountDownTimer;

public final class ResetCountDownTimer extends CountDownTimer {
    public final AccountPresenter $presenter;

    @Override
    public void onFinish() {
        this.$presenter.state.tapCount = 0;
    }

    @Override
    public void onTick(long j) {
    }

    public ResetCountDownTimer(AccountPresenter accountPresenter) {
        super(5000L, 5000L);
        this.$presenter = accountPresenter;
    }
}
