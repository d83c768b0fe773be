/*
 * One-argument function from a context to an empty-state view that delegates entirely to
 * TypeFactoryKt.buildTypeList. It keeps no state, so one instance can serve any number of
 * contexts.
 */
package app.details;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.information.TypeFactoryKt;
import app.emptystate.EmptyStateView;
import kotlin.jvm.functions.Function1;

/**
 * Builds the type list (an EmptyStateView) for the given context.
 */
public final class ContextRouteFactory extends Lambda<EmptyStateView> implements Function1<Context, EmptyStateView> {

    public ContextRouteFactory() {
        super(1);
    }

    @Override
    public final EmptyStateView invoke(Context context) {
        Context context2 = context;
        return TypeFactoryKt.buildTypeList(context2, "context", context2);
    }
}
