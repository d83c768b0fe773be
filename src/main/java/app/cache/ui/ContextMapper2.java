/*
 * Maps a Context to the result of TypeFactoryKt.buildTypeList for it. No state is kept between
 * calls.
 */
package app.cache.ui;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.information.TypeFactoryKt;

public final class ContextMapper2 extends Lambda implements Function1 {

    public ContextMapper2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return TypeFactoryKt.buildTypeList(context, "context", context);
    }
}
