/*
 * Maps a Context to whatever ListFactoryKt.buildList creates for it. The lambda holds no state
 * between calls.
 */
package app.cache.ui;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.information.ListFactoryKt;

public final class ContextMapper extends Lambda implements Function1 {

    public ContextMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ListFactoryKt.buildList(context, "context", context);
    }
}
