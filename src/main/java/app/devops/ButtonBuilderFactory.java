/*
 * Builds a Component for a Context through ProgressBarFactory.create, which returns a new
 * CalloutView made from that context, then applies x16 to both spacing values.
 */
package app.devops;

import android.content.Context;
import app.ui.Component;
import app.ui.Spacing;

public final class ButtonBuilderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ButtonBuilderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        Component a = ProgressBarFactory.create(context, "context", context);
        Spacing x16 = Spacing.x16;
        a.updateSpacing(x16, x16);
        return a;
    }
}
