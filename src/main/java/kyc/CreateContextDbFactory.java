package kyc;

import android.content.Context;
import actions.SingleActionView;

/**
 * Builds a single-action view whose button comes from CreateHelperFactory.
 */
public final class CreateContextDbFactory
        extends mk.i_2
        implements lk.l_2 {

    @Override
    public Object k(Object o) {
        Context context = (Context) o;
        rg.f_2.k(context, "context");
        // The shared factory INSTANCE is passed, so no new factory is made per view.
        return new SingleActionView(context, CreateHelperFactory.INSTANCE);
    }

    public CreateContextDbFactory() {
        super(1);
    }
}
