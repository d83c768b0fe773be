/*
 * Click handler that passes the deep link of the captured home item to ProductFragment.showMessage
 * for the owning fragment.
 */
package app.product;

import android.view.View;

import com.quadenex.android.lib.tungku.data.BmoneyHomeDopeItem;

import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenDopeItemClick extends Lambda implements Function1 {
    public final ProductFragment fragment;
    /**
     * Indexed item captured at construction; only its value is read, at click time.
     */
    public final IndexedValue<BmoneyHomeDopeItem> dopeItem;

    @Override
    public Object invoke(Object view) {
        // The clicked view is only null-checked; it plays no other part.
        Intrinsics.checkNotNullParameter((View) view, "it");
        ProductFragment.showMessage(fragment, dopeItem.getValue().getDeepLink());
        return Unit.INSTANCE;
    }

    public OpenDopeItemClick(ProductFragment productFragment, IndexedValue<BmoneyHomeDopeItem> indexedValue) {
        super(1);
        this.fragment = productFragment;
        this.dopeItem = indexedValue;
    }
}
