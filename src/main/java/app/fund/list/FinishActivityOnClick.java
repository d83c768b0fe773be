/*
 * Click handler that finishes the activity hosting the container fragment; the clicked View is
 * only null-checked and is otherwise unused.
 */
package app.fund.list;

import android.app.Activity;
import android.view.View;

import kotlin.Unit;

public final class FinishActivityOnClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductListingContainerFragment containerFragment;

    public FinishActivityOnClick(ProductListingContainerFragment productListingContainerFragment) {
        super(1);
        this.containerFragment = productListingContainerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        // getActivity returns null when the fragment is not attached, and in that case the click
        // does nothing instead of throwing.
        Activity activity = this.containerFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
