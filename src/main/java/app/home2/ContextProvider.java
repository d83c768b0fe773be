package app.home2;

import android.content.Context;

import app.information.TypeFactoryKt;

/**
 * Same mapping as ContextMapper: the context is passed as both receiver and value.
 */
public final class ContextProvider extends mk.i_2 implements lk.l_2 {

    public ContextProvider() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        return TypeFactoryKt.buildTypeList(context, "context", context);
    }
}
