/*
 * Creates a new OfflineView for each Context it is given, which lets it act as a view factory that
 * needs only a context.
 */
package app.account;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.screens.OfflineView;

public final class ContextViewFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return new OfflineView(context);
    }

    public ContextViewFactory() {
        super(1);
    }
}
