package app.registration;

import android.content.Context;
import lk.Function1;
import app.coroutines.Lambda;
import p3.ListBuilder;
import rg.Intrinsics;

/**
 * Creates a ListBuilder for a given Context.
 */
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
