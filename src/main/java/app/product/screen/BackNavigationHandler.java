/*
 * Click callback that closes the activity hosting a ProductSearchFragment. ToolbarBinder installs
 * it on the search bar state's textListener.
 */
package app.product.screen;

import android.app.Activity;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackNavigationHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final ProductSearchFragment screen;

    public BackNavigationHandler(ProductSearchFragment productSearchFragment) {
        super(1);
        this.screen = productSearchFragment;
    }

    @Override
    public Unit invoke(View view) {
        invoke2(view);
        return Unit.INSTANCE;
    }


    /**
     * The clicked view is only null-checked and otherwise ignored. If getActivity returns null,
     * the tap does nothing.
     */
    public void invoke2(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Activity activity = this.screen.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
