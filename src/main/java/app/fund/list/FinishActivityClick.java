/*
 * Click handler that finishes the activity hosting the product list fragment.
 */
package app.fund.list;

import android.app.Activity;
import android.view.View;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityClick extends Lambda implements Function1 {
    public final ProductListFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // getActivity returns null while the fragment is detached, so the null check turns a late
        // click into a no-op instead of a crash.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }

    public FinishActivityClick(ProductListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
