package app.devops;

import android.content.Context;

/**
 * Builds a tracker component for each Context through TrackerFactory.
 */
public final class LayoutContextFactory extends mk.i_2 implements lk.l_2 {
    public LayoutContextFactory() {
        super(1);
    }

    @Override
    public Object k(Object p1) {
        Context context = (Context) p1;
        return TrackerFactory.create(context, "context", context);
    }
}
