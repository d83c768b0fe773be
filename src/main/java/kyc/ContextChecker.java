/*
 * Lambda that takes a Context and returns the result of ViewFactory.create. That call receives the
 * context as both its first and last argument, with the label "context" between them.
 */
package kyc;

import android.content.Context;

import ui.screens.ViewFactory;

public final class ContextChecker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public ContextChecker() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return ViewFactory.create(context, "context", context);
    }
}
