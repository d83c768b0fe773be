/*
 * Sets up a two-action row that offers one EnvironmentState URL in two ways. The subtitle action
 * opens a custom tab via ExternalBrowserOpener, and the title action opens the in-app browser via
 * BrowserChooserOpener. Both handlers share the fragment and panel captured here.
 */
package app.devops;

import app.devops.EnvironmentConfig.DevOpsFragment;
import app.devops.EnvironmentConfig.EnvironmentState;
import app.ui.action.MultipleActionView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrowserOptionsConfigurer extends Lambda implements Function1 {

    public final DevOpsFragment screen;
    public final EnvironmentState panel;

    @Override
    public final Object invoke(Object obj) {
        MultipleActionView.MultipleActionState newItem = (MultipleActionView.MultipleActionState) obj;
        Intrinsics.checkNotNullParameter(
           newItem, "$this$newItem");
        newItem.subtitle = "Open External Browser";
        // New handlers are built on every call, and each holds the same screen and panel
        // references.
        newItem.subtitleAction = new ExternalBrowserOpener(this.screen, this.panel);
        newItem.title = "Open Acme Browser";
        newItem.titleAction = new BrowserChooserOpener(this.screen, this.panel);
        return Unit.INSTANCE;
    }

    public BrowserOptionsConfigurer(DevOpsFragment screen, EnvironmentState panel) {
       super(1);
       this.screen = screen;
       this.panel = panel;
    }
}
