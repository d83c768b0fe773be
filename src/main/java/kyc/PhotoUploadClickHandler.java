/*
 * Click handler for the risk profile entry: it records a KycRiskProfileEvent through the
 * fragment's tracker, then builds a component around a new ProfileRiskFormFragment in the
 * fragment's activity and shows it.
 */
package kyc;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.fragment.MessageDisplays;
import app.kyc.ui.ProfileRiskFormFragment;
import screens.ComponentFactory;
import app.analytics.bmoney.TrackingEvent;

public final class PhotoUploadClickHandler extends Lambda implements Function1 {
    public final KycRiskFragment $fragment;

    public PhotoUploadClickHandler(KycRiskFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        this.$fragment.tracker.trackKyc(TrackingEvent.KycRiskProfileEvent.INSTANCE);
        // requireActivity throws IllegalStateException when the fragment is not attached; tracking
        // has already run by then.
        MessageDisplays.show$default(ComponentFactory.create(this.$fragment.requireActivity(), new ProfileRiskFormFragment()), null, 1, null);
        return Unit.INSTANCE;
    }
}
