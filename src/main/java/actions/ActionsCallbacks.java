/*
 * Declares the two ways an action reaches its presenter: one hands over work that needs the
 * activity, and the other replaces the state that gets rendered.
 */
package actions;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What an action (presenter.base.ActionDispatcher) hands on to the presenter that owns it: closures
 * to run on the activity and new states to render. app.mvi.base.ActionsPresenter implements it.
 */
public interface ActionsCallbacks<S> {
    /**
     * The closure receives the activity as its argument, so an action never needs to hold an
     * activity reference of its own.
     */
    void runOnActivity(Function1<? super FragmentActivity, Unit> closure);

    void setState(S state);
}
