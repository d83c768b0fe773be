/*
 * Shared factory that turns a context into a CounterView by delegating to
 * ClientFactory.buildClient.
 */
package app.banner;

import android.content.Context;

import widgets.CounterView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.devops.ClientFactory;

public final class ContextConstructorRef extends Lambda<CounterView> implements Function1<Context, CounterView> {
    public static final ContextConstructorRef INSTANCE = new ContextConstructorRef();

    public ContextConstructorRef() {
        super(1);
    }

    @Override
    public final CounterView invoke(Context p0) {
        // The context is passed twice, together with the literal parameter name, and this method
        // performs no null check of its own.
        return ClientFactory.buildClient(p0, "p0", p0);
    }
}
