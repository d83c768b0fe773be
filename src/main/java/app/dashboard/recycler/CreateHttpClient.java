/*
 * Factory function that takes an Android Context and returns a new DoubleTitleToolbarView built on
 * it, making a fresh view on each call.
 */
package app.dashboard.recycler;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import ui.screens.DoubleTitleToolbarView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreateHttpClient extends Lambda implements Function1 {
    public CreateHttpClient() {
        super(1);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        Context context = (Context) o;
        // A null context throws here, before the toolbar view is constructed.
        Intrinsics.checkNotNullParameter(context, "context");
        return new DoubleTitleToolbarView(context);
    }
}
