package presenter.base;

import actions.ActionsCallbacks;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import com.rensavan.android.lib.core.util.AppConstants;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import navigation.NavigationEvent;

import kotlinx.coroutines.JobKt;

/**
 * Actions and states go through baseActionsIntegrator. It must be set before dispatchAction or
 * dispatchState, or they throw NullPointerException.
 */
public abstract class ActionDispatcher<S, I extends ActionsCallbacks<S>> implements CoroutineScope {
    public S state;
    public I baseActionsIntegrator;
    public Job job = JobKt.Job((Job) null);

    public final void dispatchAction(Function1<? super FragmentActivity, Unit> closure) {
        baseActionsIntegrator.runOnActivity(closure);
    }

    /** dispatchAction under the names the checkout view models call it by. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void runOnActivity(Function1<? super FragmentActivity, ?> closure) {
        dispatchAction((Function1) closure);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void runWithActivity(Function1<? super FragmentActivity, ?> closure) {
        dispatchAction((Function1) closure);
    }

    /**
     * Stores locally only. dispatchState forwards to the integrator without touching this field.
     */
    public void setState(S state) {
        this.state = state;
    }

    public final void dispatchState(S state) {
        baseActionsIntegrator.setState(state);
    }

    /**
     * The names under which the form sections hand their state on to the screen; each is
     * dispatchState.
     */
    @SuppressWarnings("unchecked")
    public void publish(Object state) {
        dispatchState((S) state);
    }

    public final void notifyStateChanged(S state) {
        dispatchState(state);
    }

    public void render(S state) {
        dispatchState(state);
    }

    /** The names under which the KYC form's input listeners hand an edited state on (dispatchState). */
    public void refresh(S state) {
        dispatchState(state);
    }

    public void updateState(S state) {
        dispatchState(state);
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        // Context is this instance's scopeJob plus AppConstants.primaryFormat.
        kotlin.coroutines.CoroutineContext context = job;
        return context.plus(AppConstants.primaryFormat);
    }

    public final S getState() {
        return state;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void onEvent(NavigationEvent event) {}

    public void onStart() {}

    public void onPause() {}

    /**
     * Runs the block on the screen fragment of the presenter this view model is attached to.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void withView(Function1<? super androidx.fragment.app.Fragment, Unit> closure) {
        if (baseActionsIntegrator instanceof app.mvi.MviActions) {
            ((app.mvi.MviActions) baseActionsIntegrator).runOnFragment(closure);
        }
    }

    public void detachView() {}
}
