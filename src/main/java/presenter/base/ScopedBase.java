package presenter.base;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import com.rensavan.android.lib.core.util.AppConstants;

import kotlin.coroutines.CoroutineContext;

import wl.e_2;

public abstract class ScopedBase<S> implements CoroutineScope {
    /**
     * Each instance gets its own job, separate from any ActionDispatcher's.
     */
    public Job scopeJob = e_2.a(null, 1);

    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineContext context = scopeJob;
        return context.plus(AppConstants.primaryFormat);
    }

    /**
     * The dispatcher argument is not stored.
     */
    public ScopedBase(ActionDispatcher<S, ?> baseDispatcher) {}
}
