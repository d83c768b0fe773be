/*
 * Fragment action that opens the product picker dialog with the products built from a loaded
 * product list, passing in the currently chosen product id.
 */
package app.checkout.consent;

import com.quadenex.android.lib.tungku.data.BmoneyProduct;

import java.util.List;

import kotlin.Unit;
import app.state.DataState;

public final class ProductListLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final DataState<List<BmoneyProduct>> $products;
  public final SwitchingActions $viewModel;

  public ProductListLambda(SwitchingActions viewModel, DataState<List<BmoneyProduct>> products) {
    super(1);
    this.$viewModel = viewModel;
    this.$products = products;
  }

  @Override
  public Object invoke(Object o) {
    SwitchingFragment switchingFragment = (SwitchingFragment) o;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(switchingFragment, "fragment");
    // Casts $products to DataState.Success, so this must run only after the list has loaded; any
    // other state throws ClassCastException here.
    switchingFragment.openProductListDialog(this.$viewModel.buildProductSelection((List) ((DataState.Success) this.$products).data).products, ((SwitchViewState) this.$viewModel.state).productId);
    return Unit.INSTANCE;
  }
}
