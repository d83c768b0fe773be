/*
 * Creates a SeparatorView through CardFactoryKt and applies x48 as the first style value, leaving
 * the other style arguments at their defaults.
 */
package app.information;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.dialog.SeparatorView;
import app.ui.Component;
import app.ui.Spacing;

public final class SearchToolbarInit extends Lambda implements Function1 {
    public SearchToolbarInit() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        SeparatorView buildCard = CardFactoryKt.buildCard(context, "context", context);
        // Only the first slot gets a value. The others are null, with 14 as the default mask
        // passed alongside them.
        Component.applyStyle$default(buildCard, Spacing.x48, null, null, null, 14, null);
        return buildCard;
    }
}
