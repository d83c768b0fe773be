/*
 * View factory that checks the Context is non-null and returns a new ListBuilder for it. A fresh
 * instance is built on every call.
 */
package app.registration;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.listview.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ShimmerFactory extends Lambda implements Function1 {

    public ShimmerFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new ListBuilder(context);
    }
}
