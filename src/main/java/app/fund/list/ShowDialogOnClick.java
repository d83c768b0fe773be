/*
 * Click handler that builds a component around a new ProductSearchFragment for the container
 * fragment's activity and shows it through MessageDisplays.
 */
package app.fund.list;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.product.screen.ProductSearchFragment;
import kotlin.Unit;
import app.fragment.MessageDisplays;
import screens.ComponentFactory;

public final class ShowDialogOnClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductListingContainerFragment containerFragment;

    public ShowDialogOnClick(ProductListingContainerFragment productListingContainerFragment) {
        super(1);
        this.containerFragment = productListingContainerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        Fragment fragment = this.containerFragment;
        // requireActivity throws IllegalStateException when the fragment is not attached. In the
        // Kotlin default-argument call form, mask 1 makes the first optional parameter take its
        // default value.
        MessageDisplays.show$default(ComponentFactory.create(fragment.requireActivity(), new ProductSearchFragment()), null, 1, null);
        return Unit.INSTANCE;
    }
}
