/*
 * View factory that builds an InfoPairView for a Context through ComponentFactory.createView and
 * returns the result as is.
 */
package app.detail.items;

import android.content.Context;

import app.redemption.ComponentFactory;
import app.dialog.InfoPairView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextPropertyBuilder extends Lambda<InfoPairView> implements Function1<Context, InfoPairView> {
    public ContextPropertyBuilder() {
        super(1);
    }

    @Override
    public InfoPairView invoke(Context arg) {
        var context = (Context) arg;

        // The context is passed twice around the label "context", and no null check is done here
        // first.
        return ComponentFactory.createView(context, "context", context);
    }
}
