package checkout.subscription;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import app.information.CardFactoryKt;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a card from the context given as the argument.
 */
public final class ContextBundleFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return CardFactoryKt.buildCard(context, "context", context);
    }

    public ContextBundleFactory() {
        super(1);
    }
}
