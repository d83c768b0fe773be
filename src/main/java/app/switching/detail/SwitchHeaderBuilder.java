/*
 * Builds a card component for the given Context, sets its spacing with Spacing.x16 followed by
 * Spacing.x0, and returns it, so each call produces a new card.
 */
package app.switching.detail;

import android.content.Context;

import app.information.CardFactoryKt;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchHeaderBuilder extends Lambda implements Function1 {
    @Override
    public Object invoke(final Object o) {
        final Context context = (Context) o;
        final Component card = CardFactoryKt.buildCard(context, "context", context);
        card.updateSpacing(Spacing.x16, Spacing.x0);
        return card;
    }

    public SwitchHeaderBuilder() {
        super(1);
    }
}
