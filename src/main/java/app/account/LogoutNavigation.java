/*
 * Given to UserManager.logout as its callback. When run, it logs out through LoginManager for the
 * fragment's context and then launches MainNavigationFragment.
 */
package app.account;

import com.rensavan.android.lib.core.util.LoginManager;

import app.fragment.MessageDisplays;
import kotlin.jvm.functions.Function0;
import app.home.MainNavigationFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import screens.ComponentFactory;

public final class LogoutNavigation extends Lambda implements Function0 {
    public final AccountWebFragment $this_logoutNavigation;

    @Override
    public Object invoke() {
        LoginManager.logout(this.$this_logoutNavigation.requireContext());
        // With these flags, the activities from before logout are removed, so back cannot return
        // to the account screen.
        MessageDisplays.Launcher create = ComponentFactory.create(this.$this_logoutNavigation.requireContext(), new MainNavigationFragment());
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        create.flags = 268468224;
        MessageDisplays.show$default(create, null, 1, null);
        return Unit.INSTANCE;
    }

    public LogoutNavigation(AccountWebFragment accountWebFragment) {
        super(0);
        this.$this_logoutNavigation = accountWebFragment;
    }
}
