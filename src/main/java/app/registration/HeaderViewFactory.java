/*
 * View factory that checks the Context is non-null and returns a new ProgressBannerView for it. A
 * fresh view is built on every call, and nothing is cached.
 */
package app.registration;

import android.content.Context;
import app.feedback.ProgressBannerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewFactory extends Lambda implements Function1 {

    public HeaderViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new ProgressBannerView(context);
    }
}
