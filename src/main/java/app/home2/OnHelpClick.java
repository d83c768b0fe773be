/*
 * Click handler that, for any view, builds a component with ComponentFactory.create from the home
 * fragment's context and a new ProductSearchFragment, then shows it through
 * MessageDisplays.show$default with default arguments.
 */
package app.home2;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.fragment.MessageDisplays;
import app.product.screen.ProductSearchFragment;
import kotlin.Unit;
import screens.ComponentFactory;

public final class OnHelpClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    @Override
    public Object invoke(Object obj) {
        return invoke((View) obj);
    }

    public OnHelpClick(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public Unit invoke(View it2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
        // Assigned to the Fragment type only to call requireContext; the held HomeFragment is the
        // same object.
        Fragment fragment = this.fragment;

        // requireContext throws IllegalStateException when the fragment is detached, so a click
        // after detaching fails before anything is shown.
        MessageDisplays.show$default(ComponentFactory.create(fragment.requireContext(), new ProductSearchFragment()), null, 1, null);
        return Unit.INSTANCE;
    }
}
