package app.transaction.detail2;

import android.content.Context;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;
import app.transaction.timeline.TrxDetailTimelineAdapter;

/**
 * One-argument factory that creates a new TrxDetailTimelineAdapter for the given context.
 */
public final class CreateDividerView extends i_2 implements l_2 {
    public CreateDividerView() {
        super(1);
    }

    @Override
    public final Object k(Object o) {
        Context context = (Context) o;
        f_2.k(context, "context");
        return new TrxDetailTimelineAdapter(context);
    }
}
