package app.banner;

import android.content.Context;
import app.coroutines.Lambda;
import app.information.TypeFactoryKt;
import functions.Function1;

/**
 * Builds the type list view from the Context passed in.
 */
public final class ServiceFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return TypeFactoryKt.buildTypeList(context, "context", context);
    }

    public ServiceFactory() {
        super(1);
    }
}
