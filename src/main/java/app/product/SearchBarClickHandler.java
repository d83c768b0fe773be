/*
 * Click handler that builds a ProductSearchFragment over the product fragment's activity and shows
 * it with default options.
 */
package app.product;

import android.view.View;
import app.fragment.MessageDisplays;
import app.product.screen.ProductSearchFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import screens.ComponentFactory;

public final class SearchBarClickHandler extends Lambda implements Function1 {
    public final ProductFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // requireActivity throws when the fragment is not attached to an activity, so this must
        // run only while it is attached.
        MessageDisplays.show$default(ComponentFactory.build(this.fragment.requireActivity(), new ProductSearchFragment()), null, 1, null);
        return Unit.INSTANCE;
    }

    public SearchBarClickHandler(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }
}
