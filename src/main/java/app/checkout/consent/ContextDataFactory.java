/*
 * Builds a separator card for a Context through CardFactoryKt.buildCard, passing "context" and the
 * same context twice. Only the second margin argument is set, to Spacing.x4; mask 13 leaves the
 * other margin arguments at their defaults.
 */
package app.checkout.consent;

import android.content.Context;

import app.dialog.SeparatorView;
import app.information.CardFactoryKt;
import app.ui.Component;
import app.ui.Spacing;

public final class ContextDataFactory extends kotlin.jvm.internal.Lambda<app.dialog.SeparatorView> implements kotlin.jvm.functions.Function1<Object, app.dialog.SeparatorView> {
@Override // kotlin.jvm.functions.Function1
public final app.dialog.SeparatorView invoke(Object it) {
    Context context = (Context) it;
    SeparatorView separatorView = CardFactoryKt.buildCard(context, "context", context);
    Component.setMargins$default(separatorView, null, Spacing.x4, null, null, 13, null);
    return separatorView;
}

public ContextDataFactory() {
    super(1);
}
}
