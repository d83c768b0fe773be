package app.checkout.consent;

import android.view.View;

import app.tooltip2.AnimatedTooltip;
import kotlin.Unit;

/**
 * Shows the model's tooltip text anchored to the clicked view.
 */
public final class LinkClickHandler extends mk.i_2 implements lk.l_2 {
    public final LabeledValue $model;

    public LinkClickHandler(LabeledValue labeledValue) {
        super(1);
        this.$model = labeledValue;
    }

    @Override
    public Object k(Object o) {
        View it = (View) o;
        rg.f_2.k(it, "it");
        AnimatedTooltip.show(it, this.$model.tooltip);
        return Unit.INSTANCE;
    }
}
