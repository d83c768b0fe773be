/*
 * Maps a Context to whatever InformationViews.create returns for it. invoke only casts the
 * argument and passes the context along, with no null check of its own.
 */
package app.kyc;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import views.InformationViews;

public final class ContextProvider extends Lambda implements Function1 {
    public ContextProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        return InformationViews.create(context, "context", context);
    }
}
