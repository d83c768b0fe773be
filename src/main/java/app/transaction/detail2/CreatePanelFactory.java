package app.transaction.detail2;

import android.content.Context;
import lk.l_2;
import app.coroutines.i_2;
import app.ui.action.SingleActionView;
import rg.f_2;

/**
 * One-argument factory that creates a SingleActionView whose inner button is built by
 * ContextFactoryReference.
 */
public final class CreatePanelFactory extends i_2 implements l_2 {
    public CreatePanelFactory() {
        super(1);
    }

    @Override
    public final Object k(Object o) {
        Context context = (Context) o;
        f_2.k(context, "context");
        return new SingleActionView(context, ContextFactoryReference.INSTANCE);
    }
}
