/*
 * Click handler that asks the activity hosting the given fragment to handle a back press, then
 * returns Unit.
 */
package app.detail.items;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final RedemptionDetailFragment fragment;

    public BackPressClickListener(RedemptionDetailFragment receiver) {
        super(1);
        this.fragment = receiver;
    }

    @Override
    public Unit invoke(View arg) {
        // A null view throws here, before the activity is looked up.
        Intrinsics.checkNotNullParameter((View) arg, "it");
        ComponentActivity fragmentActivity = this.fragment.getActivity();

        // When the fragment has no activity, the click is ignored instead of throwing.
        if (fragmentActivity != null) {
            fragmentActivity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
