/*
 * Builds a view for a Context by delegating to CardFactoryKt.buildCard. ProductListBuilder uses it
 * as the separator row's factory.
 */
package app.product.screen;

import android.content.Context;

import app.information.CardFactoryKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultContentFactory extends Lambda<Object> implements Function1<Context, Object> {
    public DefaultContentFactory() {
        super(1);
    }

    @Override
    public Object invoke(Context context) {
        return CardFactoryKt.buildCard(context, "context", context);
    }
}
