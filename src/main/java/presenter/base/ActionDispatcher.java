package presenter.base;

import actions.ActionsCallbacks;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.eventloop.e0_2;
import app.eventloop.f1_2;

import com.rensavan.android.lib.core.util.AppConstants;

import kotlin.n_2;

import lk.l_2;

import navigation.NavigationEvent;

import wl.e_2;

/**
 * Actions and states go through baseActionsIntegrator. It must be set before dispatchAction or
 * dispatchState, or they throw NullPointerException.
 */
public abstract class ActionDispatcher<S, I extends ActionsCallbacks<S>> implements e0_2 {
    public S state;
    public I baseActionsIntegrator;
    public f1_2 scopeJob = e_2.a(null, 1);

    public final void dispatchAction(l_2<? super FragmentActivity, n_2> closure) {
        baseActionsIntegrator.turn(closure);
    }

    /**
     * Stores locally only. dispatchState forwards to the integrator without touching this field.
     */
    public void setState(S state) {
        this.state = state;
    }

    public final void dispatchState(S state) {
        baseActionsIntegrator.dispatch(state);
    }

    @Override
    public fk.f_2 n() {
        // Context is this instance's scopeJob plus AppConstants.primaryFormat.
        fk.f_2 context = scopeJob;
        return context.plus(AppConstants.primaryFormat);
    }

    public final S getState() {
        return state;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void onEvent(NavigationEvent event) {}

    public void onStart() {}
}
