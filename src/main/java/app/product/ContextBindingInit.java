/*
 * Creates a view for a given Context through CardFactoryKt.buildCard; ProductListInit uses it as
 * the separator item's view factory.
 */
package app.product;

import android.content.Context;

import app.information.CardFactoryKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextBindingInit extends Lambda implements Function1 {
    @Override
    public Object invoke(Object context) {
        Context context2 = (Context) context;
        return CardFactoryKt.buildCard(context2, "context", context2);
    }

    public ContextBindingInit() {
        super(1);
    }
}
