/*
 * Sets up the account tab's stepper bar state by giving it the tab_account title and making its
 * action click run a TapCountClick bound to the same fragment.
 */
package app.account;

import com.quadenex.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.navigation.StepperNavBar;

public final class AccountTabBinder extends Lambda implements Function1 {
    public final AccountWebFragment $this_initTabTitle;

    @Override
    public Object invoke(Object obj) {
        StepperNavBar.StepperState stepperState = (StepperNavBar.StepperState) obj;
        stepperState.setTitle(this.$this_initTabTitle.getString(R.string.tab_account));
        // Each click raises the presenter's tap counter, and seven clicks inside the reset window
        // open the hidden password sheet.
        stepperState.onActionClick = new TapCountClick(this.$this_initTabTitle);
        return Unit.INSTANCE;
    }

    public AccountTabBinder(AccountWebFragment accountWebFragment) {
        super(1);
        this.$this_initTabTitle = accountWebFragment;
    }
}
