/*
 * Tap callback that opens a stored link through the screen provider's launcher, cast to
 * BrowserLauncher, using the screen's Context. TagItemBinder attaches it to each recommendation
 * tag.
 */
package app.product.screen;

import android.content.Context;
import android.view.View;

import app.deeplink.BrowserLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagSearchOpener extends Lambda<Unit> implements Function1<View, Unit> {
    public final ProductSearchFragment screen;
    /**
     * Holds the tag's deeplink as passed through TagItemBinder.
     */
    public final String $tagId;

    public TagSearchOpener(ProductSearchFragment productSearchFragment, String str) {
        super(1);
        this.screen = productSearchFragment;
        this.$tagId = str;
    }


    @Override
    public Unit invoke(View view) {
        invoke2(view);
        return Unit.INSTANCE;
    }


    public void invoke2(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        BrowserLauncher $this$process_u24lambda_u2d7 = (BrowserLauncher) this.screen.getScreenProvider().launcher;
        String str = this.$tagId;
        Context requireContext = this.screen.requireContext();
        // A null context throws here instead of reaching the launcher.
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The link and the context are passed; the third argument is left null.
        BrowserLauncher.DefaultImpls.open($this$process_u24lambda_u2d7, str, requireContext, null, 4, null);
    }
}
