/*
 * Creates a new InfoBar from a Context; a null context throws, naming "context", before anything
 * is constructed.
 */
package app.devops;

import android.content.Context;

import app.ui.infobar.InfoBar;

public final class ContextFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ContextFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new InfoBar(context);
    }
}
