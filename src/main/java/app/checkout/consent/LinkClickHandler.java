/*
 * Shows the captured LabeledValue's tooltip text as an animated tooltip anchored to the clicked
 * view.
 */
package app.checkout.consent;

import android.view.View;

import app.tooltip2.AnimatedTooltip;
import kotlin.Unit;

public final class LinkClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LabeledValue $model;

    public LinkClickHandler(LabeledValue labeledValue) {
        super(1);
        this.$model = labeledValue;
    }

    @Override
    public Object invoke(Object o) {
        View it = (View) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The tooltip text is read from the model at click time, not when the handler is created.
        AnimatedTooltip.show(it, this.$model.tooltip);
        return Unit.INSTANCE;
    }
}
