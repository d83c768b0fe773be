/*
 * Builds a TextBlockView for a non-null Context and gives it the shared ConfigConstructorRef
 * instance.
 */
package app.devops;

import android.content.Context;

import app.ui.block.TextBlockView;

public final class ConfigFactory3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ConfigFactory3() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        // A null context throws here, before any view is created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new TextBlockView(context, ConfigConstructorRef.instance);
    }
}
