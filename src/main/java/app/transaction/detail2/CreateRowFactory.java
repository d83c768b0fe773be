package app.transaction.detail2;

import android.content.Context;
import app.dialog.AccordionHeaderView;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * One-argument factory that creates a new AccordionHeaderView for the given context on every call.
 */
public final class CreateRowFactory extends i_2 implements l_2 {
    public CreateRowFactory() {
        super(1);
    }

    @Override
    public final Object k(Object o) {
        Context context = (Context) o;
        f_2.k(context, "context");
        return new AccordionHeaderView(context);
    }
}
