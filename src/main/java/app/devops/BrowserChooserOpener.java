/*
 * Click handler that opens the EnvironmentState's URL in the in-app browser through the
 * DevOpsFragment's BrowserLauncher. BrowserOptionsConfigurer attaches it as the title action,
 * beside ExternalBrowserOpener on the subtitle.
 */
package app.devops;

import android.view.View;
import app.browser.launch.BrowserLauncher;
import app.devops.EnvironmentConfig.DevOpsFragment;
import app.devops.EnvironmentConfig.EnvironmentState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrowserChooserOpener extends Lambda implements Function1 {

    public final DevOpsFragment screen;
    public final EnvironmentState panel;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(
           (View) obj, "it");
        DevOpsFragment screen = this.screen;
        BrowserLauncher browserHelper = screen.browserHelper;
        // If browserHelper has not been set yet, the call throws
        // UninitializedPropertyAccessException naming it. The throw null only ends the branch for
        // Java's flow analysis.
        if (browserHelper == null) {
           Intrinsics.throwUninitializedPropertyAccessException("browserHelper");
           throw null;
        }
        // The mask 28 (4+8+16) marks the third to fifth parameters as defaulted, so the 0, null
        // and false passed here are placeholders.
        BrowserLauncher.openBrowser$default(browserHelper, screen.requireContext(), new BMoneyBrowserOpener(this.panel), 0, null, false, 28);
        return Unit.INSTANCE;
    }

    public BrowserChooserOpener(DevOpsFragment screen, EnvironmentState panel) {
       super(1);
       this.screen = screen;
       this.panel = panel;
    }
}
