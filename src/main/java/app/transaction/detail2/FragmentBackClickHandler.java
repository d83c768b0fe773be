/*
 * A typed click handler that runs the host activity's back handling for a
 * SubscriptionDetailFragment. It works the same way as BackButtonClickHandler, which serves
 * SubscriptionDetailFragment2.
 */
package app.transaction.detail2;

import android.view.View;
import androidx.activity.ComponentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentBackClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final SubscriptionDetailFragment fragment;

    public FragmentBackClickHandler(SubscriptionDetailFragment subscriptionDetailFragment) {
        super(1);
        this.fragment = subscriptionDetailFragment;
    }

    @Override
    public final Unit invoke(View o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        ComponentActivity activity = this.fragment.getActivity();
        // If the fragment returns no activity, the click is ignored rather than failing.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
