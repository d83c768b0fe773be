/*
 * Click handler that forwards a tap to the host activity's back handling. ToolbarConfigurator sets
 * it up as the back icon's click action.
 */
package app.referral;

import android.view.View;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BackPressHandler extends Lambda implements Function1 {
    public final ReferralFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ComponentActivity activity = fragment.getActivity();
        // getActivity is null while the fragment is not attached, and then the tap does nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }

    public BackPressHandler(ReferralFragment referralFragment) {
        super(1);
        this.fragment = referralFragment;
    }
}
