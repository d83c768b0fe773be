/*
 * Factory function that casts its argument to a Context and returns whatever
 * ListFactoryKt.buildList produces for it.
 */
package app.dashboard.recycler;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.information.ListFactoryKt;
import kotlin.jvm.functions.Function1;

public final class CreateTokenStore extends Lambda implements Function1 {
    public CreateTokenStore() {
        super(1);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        Context context = (Context) o;
        // The context is passed twice, along with its parameter name, and this class does no null
        // check of its own.
        return ListFactoryKt.buildList(context, "context", context);
    }
}
