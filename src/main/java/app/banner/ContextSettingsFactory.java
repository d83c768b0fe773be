package app.banner;

import android.content.Context;

import app.information.TypeFactoryKt;
import lk.l_2;
import app.coroutines.i_2;

/**
 * Passes the context, the "context" label and the context again to buildTypeList.
 */
public final class ContextSettingsFactory extends i_2 implements l_2 {
    public ContextSettingsFactory() {
        super(1);
    }

    @Override
    public Object k(Object p1) {
        Context context = (Context)p1;
        return TypeFactoryKt.buildTypeList(context, "context", context);
    }
}
