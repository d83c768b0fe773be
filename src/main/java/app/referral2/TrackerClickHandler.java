/*
 * Click callback for the sheet's action row. It gets the fragment's presenter as a
 * ReferralViewModel, records the referral offer event with its tracker, asks it to run
 * ReferralScreenLauncher on the fragment, and then dismisses the sheet.
 */
package app.referral2;

import android.view.View;

import app.analytics.bmoney.BmoneyTracker;
import app.analytics.bmoney.TrackingEvent;
import kotlin.jvm.internal.Lambda;
import app.sheet2.Sheet;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TrackerClickHandler extends Lambda implements Function1 {
    public final ReferralSheetFragment fragment;

    public TrackerClickHandler(ReferralSheetFragment referralSheetFragment) {
        super(1);
        this.fragment = referralSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // The presenter must be a ReferralViewModel, or this cast throws.
        ReferralViewModel referralViewModel = (ReferralViewModel) this.fragment.getPresenter();
        BmoneyTracker bmoneyTracker = referralViewModel.tracker;
        // If the tracker was never set, nothing is tracked, launched or dismissed, and the click
        // ends in an uninitialized-property exception.
        if (bmoneyTracker != null) {
            bmoneyTracker.trackUndangTeman(TrackingEvent.ReferralOfferEvent.INSTANCE);
            referralViewModel.runOnFragment(new ReferralScreenLauncher(referralViewModel));
            // Dismissal is the last step, after the launch request.
            Sheet.SheetHelpers.dismiss(this.fragment);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        throw null;
    }
}
