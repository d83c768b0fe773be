/*
 * Builds a TitleBlockView for the given context using the shared CreateWalletSession.instance. It
 * sets the view's spacing to Spacing.x16 and Spacing.x12.
 */
package checkout.subscription2;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.ui.Spacing;
import app.ui.block.TitleBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContextRequestFactoryB extends Lambda implements Function1 {
    public ContextRequestFactoryB() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context throws here, before any view is created.
        Intrinsics.checkNotNullParameter(context, "context");
        // Every call shares the same CreateWalletSession.instance but gets its own view.
        TitleBlockView titleBlockView = new TitleBlockView(context, CreateWalletSession.instance);
        titleBlockView.setSpacing(Spacing.x16, Spacing.x12);
        return titleBlockView;
    }
}
