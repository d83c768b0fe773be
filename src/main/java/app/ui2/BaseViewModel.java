/*
 * Fixes the presenter type of ActionDispatcher to an ActionsPresenter whose third type argument is
 * the state S.
 */
package app.ui2;

import presenter.base.ActionDispatcher;
import app.mvi.base.ActionsPresenter;

public abstract class BaseViewModel<S> extends ActionDispatcher<S, ActionsPresenter<?, ?, S>> {
}
