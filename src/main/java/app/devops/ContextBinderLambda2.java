package app.devops;

import android.content.Context;

public final class ContextBinderLambda2 extends mk.i_2 implements lk.l_2 {
    public ContextBinderLambda2() {
        super(1);
    }

    @Override
    public Object k(Object o) {
        Context context = (Context) o;
        // Same as ContextBinderLambda: hands the context to TrackerFactory.createTracker.
        return TrackerFactory.createTracker(context, "context", context);
    }
}
