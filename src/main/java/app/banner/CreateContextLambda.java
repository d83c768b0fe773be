/*
 * Maps a context to the result of TypeFactoryKt.buildTypeList, passing the same context twice
 * along with the label "context".
 */
package app.banner;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.information.TypeFactoryKt;
import kotlin.jvm.functions.Function1;

public final class CreateContextLambda extends Lambda implements Function1 {

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        return TypeFactoryKt.buildTypeList(context, "context", context);
    }

    public CreateContextLambda() {
        super(1);
    }
}
