/*
 * Coroutine scope base whose context combines its own Job with AppConstants.primaryFormat; the
 * constructor takes a dispatcher but keeps nothing from it.
 */
package presenter.base;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import com.rensavan.android.lib.core.util.AppConstants;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.JobKt;

public abstract class ScopedBase<S> implements CoroutineScope {
    /**
     * Created without a parent, so cancelling it ends only the coroutines launched in this scope.
     */
    public Job scopeJob = JobKt.Job((Job) null);

    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineContext context = scopeJob;
        return context.plus(AppConstants.primaryFormat);
    }

    public ScopedBase(ActionDispatcher<S, ?> baseDispatcher) {}
}
