/*
 * Builds a callout component for a given Context and returns it for the caller to place. Its
 * margins are x16 for the first three updateMargins arguments and x0 for the last.
 */
package app.portfolio;

import android.content.Context;

import app.callout.CalloutViewFactory;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextLayoutFactory extends Lambda implements Function1 {

    public ContextLayoutFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        final Component view = CalloutViewFactory.create(context, "context", context);
        view.updateMargins(Spacing.x16, Spacing.x16, Spacing.x16, Spacing.x0);
        return view;
    }
}
