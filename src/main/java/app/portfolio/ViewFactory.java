/*
 * One-argument factory that builds a new FullEmptyStateView for the Context it receives, returning
 * a fresh view on every call.
 */
package app.portfolio;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.components.FullEmptyStateView;

public final class ViewFactory extends Lambda implements Function1 {

    public ViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return new FullEmptyStateView(context);
    }
}
