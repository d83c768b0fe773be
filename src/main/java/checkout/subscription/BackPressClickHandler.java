/*
 * Click handler that makes the fragment's hosting activity handle a back press; the clicked View
 * is only null-checked and otherwise unused.
 */
package checkout.subscription;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class BackPressClickHandler extends Lambda implements Function1 {
    public final CheckoutScreen fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ComponentActivity activity = this.fragment.getActivity();

        // getActivity returns null once the fragment is detached; the click then does nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }

    public BackPressClickHandler(CheckoutScreen checkoutScreen) {
        super(1);
        this.fragment = checkoutScreen;
    }
}
