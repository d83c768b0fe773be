/*
 * A typed factory lambda that makes an InfoPairView for a Context. It calls
 * ComponentFactory.createView with the context, the literal "context" and the context again, and
 * returns the result unchanged.
 */
package app.transaction.detail2;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.redemption.ComponentFactory;
import app.dialog.InfoPairView;

public final class ResolveContext extends Lambda<InfoPairView> implements Function1<Context, InfoPairView> {
    public ResolveContext() {
        super(1);
    }

    @Override
    public final InfoPairView invoke(Context o) {
        Context context = (Context) o;
        return ComponentFactory.createView(context, "context", context);
    }
}
