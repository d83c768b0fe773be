/*
 * Builds a Component for a given Android Context: a TitleBlockView wired to
 * PaymentClientFactory.INSTANCE, with margins x16, x12, x16 and x0 applied before it is returned.
 * An argument that is not a Context fails the cast.
 */
package app.devops;

import android.content.Context;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TitleBlockView;

public final class ActionButtonBuilderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ActionButtonBuilderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        Component titleBlockView = new TitleBlockView(context, PaymentClientFactory.INSTANCE);
        Spacing x16 = Spacing.x16;
        titleBlockView.setMargins(x16, Spacing.x12, x16, Spacing.x0);
        return titleBlockView;
    }
}
