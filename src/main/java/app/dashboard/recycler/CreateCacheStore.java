/*
 * Factory function that casts its argument to a Context and returns whatever
 * TypeFactoryKt.buildTypeList produces for it.
 */
package app.dashboard.recycler;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.information.TypeFactoryKt;
import kotlin.jvm.functions.Function1;

public final class CreateCacheStore extends Lambda implements Function1 {
    public CreateCacheStore() {
        super(1);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        Context context = (Context) o;
        // The context is passed twice, along with its parameter name, and this class does no null
        // check of its own.
        return TypeFactoryKt.buildTypeList(context, "context", context);
    }
}
