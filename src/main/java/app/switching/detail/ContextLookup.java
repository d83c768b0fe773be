/*
 * Creates an InfoPairView for the given Context by delegating to ComponentFactory.createView. Each
 * call returns whatever that factory builds for the context.
 */
package app.switching.detail;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.redemption.ComponentFactory;
import app.dialog.InfoPairView;

public final class ContextLookup extends Lambda<InfoPairView> implements Function1<Context, InfoPairView> {
    public ContextLookup() {
        super(1);
    }

    @Override
    public InfoPairView invoke(Context obj) {
        Context context = (Context) obj;
        return ComponentFactory.createView(context, "context", context);
    }
}
