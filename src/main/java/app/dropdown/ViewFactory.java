package app.dropdown;

import android.content.Context;
import app.card.BindingHolder;
import lk.l_2;
import app.coroutines.h_2;
import rg.f_2;

/**
 * This factory builds a BindingHolder for a given Context. VoucherValidatorView uses it as its
 * view factory.
 */
public final class ViewFactory extends h_2 implements l_2 {

    public static final ViewFactory INSTANCE = new ViewFactory();

    @Override
    public Object k(Object p1) {
        Context context = (Context) p1;
        // The context is checked as the p0 argument before construction.
        f_2.k(context, "p0");
        return new BindingHolder(context);
    }

    public ViewFactory() {
        super(1, BindingHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
