/*
 * Base presenter that passes lifecycle callbacks on to the child actions a subclass returns from
 * getActions. Before forwarding navigation events, permission results or activity results, it
 * calls attachActions, so each child points back at this presenter and holds the presenter's
 * current state. Save and restore only re-link the children, onPause forwards without re-linking,
 * and visibility changes cancel or renew both the children's jobs and this presenter's scope.
 */
package app.mvi.base;

import android.content.Intent;
import android.os.Bundle;

import base.BaseFragment;
import app.actions.ScopedViewModel;
import app.ui2.BaseViewModel;

import presenter.base.ActionDispatcher;
import kotlinx.coroutines.Job;
import actions.ActionsCallbacks;
import app.mvi.MviActions;
import app.mvi.MviActions$StateUpdater;
import navigation.NavigationEvent;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class ActionsPresenter<F extends BaseFragment<F, A, S>, A extends ScopedViewModel<F, A, S>, S> extends ScopedViewModel<F, A, S> implements ActionsCallbacks<S> {

    public ActionsPresenter(S state) {
        super(state);
    }

    @Override
    public void bindAction(NavigationEvent navEvent) {
        // attachActions and the forwarding loop each call getActions separately, so the state set
        // here reaches the forwarded children only if getActions returns the same instances each
        // time.
        attachActions();
        Iterator<BaseViewModel<S>> it = getActions().iterator();
        while (it.hasNext()) {
            it.next().onEvent(navEvent);
        }
    }

    @Override
    public void setState(S transform) {
        // The field is set before rendering, so the state updater and any read during the full
        // render see the new value; children get it only at the next attachActions.
        this.state = transform;
        render(MviActions.RenderType.fullRender, new MviActions$StateUpdater(transform, this));
    }

    // Cancels the jobs of every action and of this presenter once hidden.
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            Iterator<BaseViewModel<S>> it = getActions().iterator();
            while (it.hasNext()) {
                // Each child job is cancelled with no cause.
                it.next().job.cancel((java.util.concurrent.CancellationException) null);
            }
        } else {
            // Showing again replaces the cancelled jobs so later launches run.
            for (BaseViewModel<S> action : getActions()) {
                // A job that is not cancelled is kept, so showing the screen twice does not
                // replace running jobs.
                if (action.job.isCancelled()) action.job = kotlinx.coroutines.JobKt.Job((Job) null);
            }
        }
        if (hidden) {
            this.scope.cancel((java.util.concurrent.CancellationException) null);
        } else if (this.scope.isCancelled()) {
            this.scope = kotlinx.coroutines.JobKt.Job((Job) null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        attachActions();
        Iterator<BaseViewModel<S>> it = getActions().iterator();
        while (it.hasNext()) {
            // Permission results are not passed to the children; each entry is only null-checked,
            // so a null in the list throws NullPointerException.
            Objects.requireNonNull(it.next());
        }
    }

    // Links every action to this presenter and hands it the current state.
    public void attachActions() {
        Iterator<BaseViewModel<S>> it = getActions().iterator();
        while (it.hasNext()) {
            ActionDispatcher action = it.next();
            action.baseActionsIntegrator = this;
            // Gives each child whatever state the presenter holds at this moment, so calling this
            // after setState pushes the new state down.
            action.setState(state);
        }
    }

    /**
     * Called anew by every callback here; it must not return null, since each loop iterates it
     * directly.
     */
    public abstract List<BaseViewModel<S>> getActions();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        attachActions();
        Iterator<BaseViewModel<S>> it = getActions().iterator();
        while (it.hasNext()) {
            // Every child receives the same request code, result code and intent, so each one must
            // ignore codes it did not request.
            it.next().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The bundle is neither read nor passed on; only the links to the children and their state
        // are refreshed.
        attachActions();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing is written to outState here; the call only re-links the children.
        attachActions();
    }

    @Override
    public void onPause() {
        // onPause does not call attachActions first, so children work with the state they were
        // last given.
        Iterator<BaseViewModel<S>> it = getActions().iterator();
        while (it.hasNext()) {
            it.next().onPause();
        }
    }
}
