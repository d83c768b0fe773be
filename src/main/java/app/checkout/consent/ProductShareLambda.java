/*
 * Click handler that shows the selected product's factsheet in the documents viewer, through the
 * browser launcher held by the screen provider and the fragment's activity.
 */
package app.checkout.consent;

import android.view.View;

import com.quadenex.android.lib.tungku.data.BmoneyProduct;

import kotlin.Unit;
import app.browser.launch.BrowserLauncher;

public final class ProductShareLambda extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {
  public final SwitchingFragment $fragment;
  public final SwitchViewState $state;

  public ProductShareLambda(SwitchingFragment switchingFragment, SwitchViewState switchViewState) {
    super(1);
    this.$fragment = switchingFragment;
    this.$state = switchViewState;
  }

  @Override
  public Unit invoke(Object o) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");
    SwitchingFragment fragment = this.$fragment;
    // Uses the SwitchViewState passed in at construction. If it holds no selected product, or the
    // product has no factsheet URL, nothing is opened.
    BmoneyProduct product = this.$state.selectedProduct;
    if (product != null) {
      String url = product.getFactsheetUrl();
      if (url != null) {
        ((BrowserLauncher) fragment.requireScreenProvider().browserLauncher).openInDocsViewer(fragment.requireActivity(), url);
      }
    }
    return Unit.INSTANCE;
  }
}
