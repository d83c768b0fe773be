/*
 * Counts clicks on the account tab's action. The first click starts a ResetCountDownTimer, and
 * reaching seven opens the hidden DevOps sheet through the presenter's activity.
 */
package app.account;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TapCountClick extends Lambda implements Function1 {
    public final AccountWebFragment $this_registerTapCount;

    @Override
    public Object invoke(Object obj) {
        AccountPresenter presenter = this.$this_registerTapCount.getPresenter();
        int tapCount = presenter.state.tapCount + 1;
        presenter.state.tapCount = tapCount;
        if (tapCount == 1) {
            // the tap count is reset five seconds after the first tap
            new ResetCountDownTimer(presenter).start();
        }
        // The count must equal exactly seven. For example, seven taps within four seconds open the
        // sheet once and HiddenScreenOpener zeroes the count, while an eighth tap before any reset
        // would do nothing.
        if (presenter.state.tapCount == 7) {
            presenter.runOnActivity(new HiddenScreenOpener(presenter));
        }
        return Unit.INSTANCE;
    }

    public TapCountClick(AccountWebFragment accountWebFragment) {
        super(1);
        this.$this_registerTapCount = accountWebFragment;
    }
}
