/*
 * Click handler that opens the product detail screen for a fund. It turns the fund id into a
 * string, creates a ProductDetailFragment and primes its presenter with that id. It then shows the
 * fragment through an intent built from the host activity.
 */
package app.product;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.mvi.BaseMviFragment;
import app.product2.ProductDetailActions;
import app.product2.ProductDetailFragment;
import app.product2.ProductDetailPageState;
import app.fragment.MessageDisplays;
import screens.ComponentFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogClick extends Lambda implements Function1 {
    public final ProductFragment fragment;
    public final FundItem info;

    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // For example, an id of 42 becomes "42".
        String valueOf = String.valueOf(info.fundId);
        Fragment fragment = this.fragment;
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // click must arrive while the screen is shown.
        FragmentActivity requireActivity = fragment.requireActivity();
        BaseMviFragment<ProductDetailFragment, ProductDetailActions, ProductDetailPageState> productDetailFragment = new ProductDetailFragment();
        // The new fragment's presenter state is set before the fragment is shown, so the fund id
        // is already in place when it is displayed.
        ProductDetailActions.updateState(productDetailFragment.getPresenter(), valueOf, false, false, 4);
        MessageDisplays.show$default(ComponentFactory.createIntent(requireActivity, productDetailFragment), null, 1, null);
        return Unit.INSTANCE;
    }

    public ShowDialogClick(ProductFragment productFragment, FundItem fundItem) {
        super(1);
        this.fragment = productFragment;
        this.info = fundItem;
    }
}
