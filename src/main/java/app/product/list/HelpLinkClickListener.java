/*
 * Click handler for the help link. On any click it asks the stored browser launcher to open a
 * browser from the stored activity, with BrowserOpener setting the help URL.
 */
package app.product.list;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.browser.launch.BrowserLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HelpLinkClickListener extends Lambda<Unit> implements Function1<View, Unit> {
  public final BrowserLauncher browserHelper;

  public final FragmentActivity activity;

  public HelpLinkClickListener(final BrowserLauncher browserHelper,
      final FragmentActivity activity) {
    super(1);
    this.browserHelper = browserHelper;
    this.activity = activity;
  }

  @Override
  public final Unit invoke(final View it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // The clicked view is only null-checked; which view was clicked does not change what opens.
    BrowserLauncher.openBrowser$default(this.browserHelper, this.activity, BrowserOpener.INSTANCE, 0, null, true, 12);
    return Unit.INSTANCE;
  }
}
