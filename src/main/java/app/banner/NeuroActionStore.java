/*
 * Error fragment holding article actions together with a browser launcher for opening links;
 * construction rejects a null actions object or launcher.
 */
package app.banner;

import app.deeplink.BrowserLauncher;
import app.ui2.ErrorFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NeuroActionStore<S extends ArticleListSource> extends ErrorFragment<S> {

    public final BrowserLauncher neuro;

    public NeuroActionStore(ArticleViewModel<S> actions, BrowserLauncher neuro) {
        super(actions);
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(neuro, "neuro");
        this.neuro = neuro;
    }
}
