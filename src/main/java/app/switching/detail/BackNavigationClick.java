/*
 * Click handler that asks the activity hosting the stored fragment to handle a back press.
 */
package app.switching.detail;

import android.view.View;
import androidx.activity.ComponentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackNavigationClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final SwitchDetailFragment $fragment;

    public BackNavigationClick(SwitchDetailFragment switchDetailFragment) {
        super(1);
        this.$fragment = switchDetailFragment;
    }

    @Override
    public Unit invoke(View obj) {
        // The clicked view is not used; the check only rejects null.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ComponentActivity activity = this.$fragment.getActivity();
        // getActivity is null once the fragment is detached, so a late click does nothing instead
        // of failing.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
