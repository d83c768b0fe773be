package app.devops;

import android.content.Context;

public final class ContextBinderLambda extends mk.i_2 implements lk.l_2 {
    public ContextBinderLambda() {
        super(1);
    }

    @Override
    public Object k(Object o) {
        Context context = (Context) o;
        // Passes the context twice, plus the literal "context", to TrackerFactory.createTracker.
        return TrackerFactory.createTracker(context, "context", context);
    }
}
