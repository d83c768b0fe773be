/*
 * Called with an activity: it opens the DevOpsPasswordFragment sheet, then zeroes the presenter's
 * tap counter so another full series of seven taps is needed. TapCountClick creates it when the
 * counter reaches seven.
 */
package app.account;

import app.devops.DevOpsPasswordFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.sheet2.Sheet;

public final class HiddenScreenOpener extends Lambda implements Function1 {
    public final AccountPresenter $presenter;

    @Override
    public Object invoke(Object obj) {
        androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) obj;
        Sheet.SheetHelpers.show(new DevOpsPasswordFragment(), activity);
        this.$presenter.state.tapCount = 0;
        return Unit.INSTANCE;
    }

    public HiddenScreenOpener(AccountPresenter accountPresenter) {
        super(1);
        this.$presenter = accountPresenter;
    }
}
