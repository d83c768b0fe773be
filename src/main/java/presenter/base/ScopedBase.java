package presenter.base;

import app.eventloop.e0_2;
import app.eventloop.f1_2;

import com.rensavan.android.lib.core.util.AppConstants;

import fk.f_2;

import wl.e_2;

public abstract class ScopedBase<S> implements e0_2 {
    /**
     * Each instance gets its own job, separate from any ActionDispatcher's.
     */
    public f1_2 scopeJob = e_2.a(null, 1);

    @Override
    public f_2 n() {
        f_2 context = scopeJob;
        return context.plus(AppConstants.primaryFormat);
    }

    /**
     * The dispatcher argument is not stored.
     */
    public ScopedBase(ActionDispatcher<S, ?> baseDispatcher) {}
}
