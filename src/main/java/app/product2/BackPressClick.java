/*
 * Click handler for the product detail back icon: when the fragment is attached to an activity, it
 * calls that activity's onBackPressed. With no activity, the click does nothing and still returns
 * Unit.
 */
package app.product2;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressClick extends Lambda implements Function1 {
    public final ProductDetailFragment this$0;

    public BackPressClick(ProductDetailFragment productdetailfragment) {
        super(1);
        this.this$0 = productdetailfragment;
    }

    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        ComponentActivity activity = this.this$0.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
