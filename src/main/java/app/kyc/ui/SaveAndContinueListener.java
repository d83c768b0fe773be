/*
 * Handles the save-and-continue action on the result screen, choosing where to go by the entry
 * source in the arguments.
 */
package app.kyc.ui;

import androidx.fragment.app.FragmentActivity;

import com.quadenex.android.R;

import base.BaseFragment;
import app.fragment.MessageDisplays;
import app.home.MainNavigationFragment;
import screens.ComponentFactory;
import kotlin.Unit;

public final class SaveAndContinueListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileRiskFragment $fragment;
    public final InvestorProfileArgs $args;

    public SaveAndContinueListener(ProfileRiskFragment profileRiskFragment, InvestorProfileArgs investorProfileArgs) {
        super(1);
        this.$fragment = profileRiskFragment;
        this.$args = investorProfileArgs;
    }

    @Override
    public Object invoke(Object obj) {
        ProfileRiskFragment profileRiskFragment = this.$fragment;
        String source = this.$args.source;
        // Coming from KYC, a new main navigation screen with the account tab selected is shown
        // with the clear-top flag and the current activity is finished; any other source,
        // including null, finishes with a null result for the caller.
        if (kotlin.jvm.internal.Intrinsics.areEqual(source, "from_kyc")) {
            FragmentActivity requireActivity = profileRiskFragment.requireActivity();
            MainNavigationFragment mainNavigationFragment = new MainNavigationFragment();
            // The tab is chosen on the new fragment's presenter before the launcher shows it.
            mainNavigationFragment.getPresenter().setSelectedItem(R.id.navigation_account);
            MessageDisplays.Launcher createBuilder = ComponentFactory.createBuilder(requireActivity, mainNavigationFragment);
            // 67108864 = Intent.FLAG_ACTIVITY_CLEAR_TOP
            createBuilder.flags = 67108864;
            MessageDisplays.show$default(createBuilder, null, 1, null);
            profileRiskFragment.finishActivity();
        } else {
            profileRiskFragment.finishWithResult(null);
        }
        return Unit.INSTANCE;
    }
}
