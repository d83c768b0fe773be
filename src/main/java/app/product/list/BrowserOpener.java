/*
 * Shared argument configurer for opening the in-app browser. Invoked on the browser screen's
 * arguments, it sets their URL to the help URL held in ServerUrls and returns Unit.
 */
package app.product.list;

import app.files.ServerUrls;
import com.quadenex.android.base.browser.BMoneyBrowserScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrowserOpener extends Lambda<Unit> implements Function1<BMoneyBrowserScreen.Arguments, Unit> {
  public static final BrowserOpener INSTANCE = new BrowserOpener();

  public BrowserOpener() {
    super(1);
  }

  @Override
  public final Unit invoke(final BMoneyBrowserScreen.Arguments $this$openBMoneyBrowser) {
    Intrinsics.checkNotNullParameter($this$openBMoneyBrowser, "$this$openBMoneyBrowser");
    ServerUrls serverUrls = ServerUrls.INSTANCE;
    String busnewHelpUrl = ServerUrls.HELP_URL;
    // This replaces any URL already set on the arguments, so the help page is always the one
    // opened.
    $this$openBMoneyBrowser.setUrl(busnewHelpUrl);
    return Unit.INSTANCE;
  }
}
