package app.information;

import android.content.Context;

import actions.SingleActionView;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;
import app.ui.Spacing;

/**
 * Builds the hint action row with ContextFactoryRef buttons and margins of 16 on the left, right
 * and bottom, and none on top.
 */
public final class CarouselBuilder extends i_2 implements l_2 {
    public CarouselBuilder() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        f_2.k(context, "context");
        SingleActionView singleActionView = new SingleActionView(context, ContextFactoryRef.INSTANCE);
        // The argument order passed to applyMargins is x16, x0, x16, x16.
        singleActionView.applyMargins(Spacing.x16, Spacing.x0, Spacing.x16, Spacing.x16);
        return singleActionView;
    }
}
