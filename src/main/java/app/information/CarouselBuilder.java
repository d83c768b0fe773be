/*
 * Creates a SingleActionView for the hint row: its action view comes from ContextFactoryRef, and
 * it gets fixed margins. RenderInformation uses it as the row's view factory.
 */
package app.information;

import android.content.Context;

import actions.SingleActionView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Spacing;

public final class CarouselBuilder extends Lambda implements Function1 {
    public CarouselBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        // ContextFactoryRef.INSTANCE is the factory the view uses to build its inner action view,
        // a PrimaryButton.
        SingleActionView singleActionView = new SingleActionView(context, ContextFactoryRef.INSTANCE);
        // The margins are x16, x0, x16, x16 in the order applyMargins takes them.
        singleActionView.applyMargins(Spacing.x16, Spacing.x0, Spacing.x16, Spacing.x16);
        return singleActionView;
    }
}
