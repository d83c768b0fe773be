/*
 * ErrorFragment for TopProductCallback states. It keeps the ProductHomeViewModel, which is also
 * given to super, and a BrowserLauncher. Both are null-checked when it is built.
 */
package app.banner;

import app.deeplink.BrowserLauncher;
import app.ui2.ErrorFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListState<S extends TopProductCallback> extends ErrorFragment<S> {
    public final ProductHomeViewModel<S> actions;
    public final BrowserLauncher neuro;

    public ProductListState(ProductHomeViewModel<S> actions, BrowserLauncher neuro) {
        super(actions);
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(neuro, "neuro");
        this.actions = actions;
        this.neuro = neuro;
    }
}
