package app.checkout.consent;

import android.content.Context;

import app.checkout.view.DetailSwitchingCheckoutItemView;

/**
 * View factory that creates a checkout detail row for the given context.
 */
public final class ContextStateFactory extends mk.i_2 implements lk.l_2 {
    public ContextStateFactory() {
        super(1);
    }

    @Override
    public Object k(Object o) {
        Context context = (Context) o;
        rg.f_2.k(context, "context");
        return new DetailSwitchingCheckoutItemView(context);
    }
}
