package app.fund.list;

import android.app.Activity;
import android.view.View;
import app.coroutines.Lambda;
import lk.Function1;
import rg.Intrinsics;

/**
 * Back click handler; it finishes the host activity.
 */
public final class FinishActivityClick extends Lambda implements Function1 {
    public final ProductListFragment fragment;

    @Override // lk.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Activity activity = fragment.getActivity();
        // The fragment may no longer be attached, in which case getActivity returns null and the
        // click does nothing.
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
