package checkout.subscription;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import app.information.TypeFactoryKt;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the type list from the context given as the argument.
 */
public final class ContextArgumentFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return TypeFactoryKt.buildTypeList(context, "context", context);
    }

    public ContextArgumentFactory() {
        super(1);
    }
}
