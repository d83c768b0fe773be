/*
 * Click handler that opens the EnvironmentState's URL in a custom tab through the DevOpsFragment's
 * BrowserLauncher. BrowserOptionsConfigurer attaches it as the subtitle action.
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

public final class ExternalBrowserOpener extends Lambda implements Function1 {

    public final DevOpsFragment screen;
    public final EnvironmentState panel;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(
           (View) obj, "it");
        DevOpsFragment screen = this.screen;
        BrowserLauncher browserHelper = screen.browserHelper;
        // If browserHelper has not been set, the call throws UninitializedPropertyAccessException
        // naming it. The throw null only ends the branch for Java's flow analysis.
        if (browserHelper == null) {
           Intrinsics.throwUninitializedPropertyAccessException("browserHelper");
           throw null;
        }
        // The URL is read from the panel at click time, not when the handler is built.
        browserHelper.openCustomTab(screen.requireContext(), this.panel.url);
        return Unit.INSTANCE;
    }

    public ExternalBrowserOpener(DevOpsFragment screen, EnvironmentState panel) {
       super(1);
       this.screen = screen;
       this.panel = panel;
    }
}
