/*
 * Opens the full referral screen from the sheet fragment. It reads the screen name from the view
 * model's TrackedReferralScreen state, sets it as the referrer screen on a new ReferralFragment's
 * presenter, and then shows that fragment through ComponentFactory and MessageDisplays using the
 * sheet's context. TrackerClickHandler passes it to runOnFragment.
 */
package app.referral2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import app.fragment.MessageDisplays;
import app.mvi.BaseMviFragment;
import app.referral.ReferralActions;
import app.referral.ReferralFragment;
import app.referral.ReferralPromoForm;
import screens.ComponentFactory;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralScreenLauncher extends Lambda implements Function1 {
    public final ReferralViewModel owner;

    public ReferralScreenLauncher(ReferralViewModel referralViewModel) {
        super(1);
        this.owner = referralViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cast to ReferralSheetFragment, but then used only as a plain Fragment.
        Fragment fragment = (ReferralSheetFragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "it");
        // The view model's state must be a TrackedReferralScreen, or this cast throws.
        String referrerScreen = ((TrackedReferralScreen) this.owner.state).oldHomeScreen.screenName;
        Intrinsics.checkNotNullParameter(referrerScreen, "screenName");
        // requireContext throws if the fragment has no context at the moment of the call.
        Context context = fragment.requireContext();
        BaseMviFragment<ReferralFragment, ReferralActions, ReferralPromoForm> referralFragment = new ReferralFragment();
        ReferralActions referralActions = referralFragment.getPresenter();
        // The referrer is set on the presenter before the fragment is shown.
        referralActions.setReferrerScreen(referrerScreen);
        MessageDisplays.show$default(ComponentFactory.create(context, referralFragment), null, 1, null);
        return Unit.INSTANCE;
    }
}
