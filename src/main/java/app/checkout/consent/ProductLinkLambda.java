/*
 * Click handler that opens the selected product's prospectus in the app's documents viewer, using
 * the screen provider's browser launcher and the fragment's activity.
 */
package app.checkout.consent;

import android.view.View;

import com.quadenex.android.lib.tungku.data.BmoneyProduct;

import kotlin.Unit;
import app.browser.launch.BrowserLauncher;

public final class ProductLinkLambda extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {
  public final SwitchingFragment $fragment;
  public final SwitchViewState $state;

  public ProductLinkLambda(SwitchingFragment switchingFragment, SwitchViewState switchViewState) {
    super(1);
    this.$fragment = switchingFragment;
    this.$state = switchViewState;
  }

  @Override
  public Unit invoke(Object o) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");
    SwitchingFragment fragment = this.$fragment;
    // Reads selectedProduct from the state object captured when the handler was built. If there is
    // no product, or the product has no prospectus URL, the click does nothing.
    BmoneyProduct product = this.$state.selectedProduct;
    if (product != null) {
      String url = product.getProspectusUrl();
      if (url != null) {
        ((BrowserLauncher) fragment.requireScreenProvider().browserLauncher).openInDocsViewer(fragment.requireActivity(), url);
      }
    }
    return Unit.INSTANCE;
  }
}
