package app.information;

import android.content.Context;

import actions.SingleActionView;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Builds a SingleActionView with ContextCreator as its content factory. Unlike CarouselBuilder, it
 * sets no margins.
 */
public final class CarouselInit extends i_2 implements l_2 {
    public CarouselInit() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        f_2.k(context, "context");
        return new SingleActionView(context, ContextCreator.INSTANCE);
    }
}
