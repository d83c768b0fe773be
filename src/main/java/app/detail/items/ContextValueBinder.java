/*
 * Builds an InfoPairView for a Context by delegating to ComponentFactory.createView, passing the
 * context twice with the label "context".
 */
package app.detail.items;

import android.content.Context;

import app.redemption.ComponentFactory;
import app.dialog.InfoPairView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextValueBinder extends Lambda<InfoPairView> implements Function1<Context, InfoPairView> {

    public ContextValueBinder() {
        super(1);
    }

    @Override
    public final InfoPairView invoke(Context p1) {
        // The cast is unchecked, so a non-Context argument throws ClassCastException.
        Context context = (Context) p1;
        return ComponentFactory.createView(context, "context", context);
    }
}
