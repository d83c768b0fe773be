/*
 * Back-icon click handler for the info sheet that forwards the click to the host activity's back
 * handling.
 */
package app.filter;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackButtonAction extends Lambda implements Function1 {
    public final FilterInfoSheet fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ComponentActivity activity = this.fragment.getActivity();
        // A fragment that is not attached to an activity returns null here, and the click then
        // does nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }

    public BackButtonAction(FilterInfoSheet filterInfoSheet) {
        super(1);
        this.fragment = filterInfoSheet;
    }
}
