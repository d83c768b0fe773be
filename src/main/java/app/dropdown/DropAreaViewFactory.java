/*
 * A shared, stateless function object that turns a Context into a PlainRecyclerHolder by
 * delegating to ContainerFactory.create.
 */
package app.dropdown;

import android.content.Context;

import app.card.PlainRecyclerHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.checkout.view.ContainerFactory;

/**
 * Factory for the root PlainRecyclerHolder, used as the container passed to
 * StatefulContainerComponent.
 */
public final class DropAreaViewFactory extends Lambda<PlainRecyclerHolder> implements Function1<Context, PlainRecyclerHolder> {
    public static final DropAreaViewFactory INSTANCE = new DropAreaViewFactory();

    public DropAreaViewFactory() {
        // Declares the arity of one that Kotlin's Lambda base reports for this function.
        super(1);
    }

    @Override
    public PlainRecyclerHolder invoke(Context context) {
        return ContainerFactory.create(context, "p0", context);
    }
}
