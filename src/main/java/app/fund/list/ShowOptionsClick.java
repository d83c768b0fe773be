/*
 * Menu click handler that opens the product search screen: it creates a component for a new
 * ProductSearchFragment against the fragment's activity and shows it.
 */
package app.fund.list;

import android.view.View;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;
import app.product.screen.ProductSearchFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.fragment.MessageDisplays;
import screens.ComponentFactory;

public final class ShowOptionsClick extends Lambda implements Function1 {
    public final ProductListFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Fragment fragment = this.fragment;
        int flag = ProductListFragment.DEFAULT_FLAG;
        // requireActivity throws when the fragment has no activity, so a click after detachment
        // fails here, whereas FinishActivityClick quietly does nothing in that case.
        MessageDisplays.show$default(ComponentFactory.create(fragment.requireActivity(), new ProductSearchFragment()), null, 1, null);
        return kotlin.Unit.INSTANCE;
    }

    public ShowOptionsClick(ProductListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
