/*
 * Wraps a RadioSelectorPresenter in an ErrorFragment and also keeps it as actions, so listeners
 * built for this section can reach the presenter.
 */
package app.details;

import app.ui2.ErrorFragment;

public final class EducationSection<S extends RegistrationFormState> extends ErrorFragment<S> {
    public final RadioSelectorPresenter<S> actions;

    public EducationSection(RadioSelectorPresenter<S> radioSelectorPresenter) {
        super(radioSelectorPresenter);
        this.actions = radioSelectorPresenter;
    }
}
