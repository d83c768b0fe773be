/*
 * View factory that checks the Context is non-null and returns a new DoubleTitleToolbarView for
 * it. A fresh view is created on every call, with no caching.
 */
package app.registration;

import android.content.Context;
import ui.screens.DoubleTitleToolbarView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingViewFactory extends Lambda implements Function1 {

    public LoadingViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new DoubleTitleToolbarView(context);
    }
}
