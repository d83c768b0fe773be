package app.transaction.detail2;

import android.content.Context;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;
import app.transaction.timeline.TrxDetailCountdownItem;

/**
 * One-argument factory that creates a new TrxDetailCountdownItem for the given context.
 */
public final class CreateIconView extends i_2 implements l_2 {
    public CreateIconView() {
        super(1);
    }

    @Override
    public final Object k(Object o) {
        Context context = (Context) o;
        f_2.k(context, "context");
        return new TrxDetailCountdownItem(context);
    }
}
