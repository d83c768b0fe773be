/*
 * Narrows the presenter type and offers it under six more names, all returning the same object.
 */
package app.information;

/**
 * The radio selector sheet (ProductRiskFragment) under the name most of its openers create it by.
 * Callers reach its presenter under the name they use (getPresenter, getState, getComponent, ...)
 * and fill it before the sheet is shown.
 */
public class InformationSheet extends ProductRiskFragment {

    @Override
    public InformationComponent getPresenter() {
        // The cast relies on ProductRiskFragment.createPresenter building an InformationComponent.
        return (InformationComponent) super.getPresenter();
    }

    public InformationComponent getState() {
        return getPresenter();
    }

    /**
     * Despite its name it creates nothing; it returns the existing presenter.
     */
    public InformationComponent createState() {
        return getPresenter();
    }

    public InformationComponent getComponent() {
        return getPresenter();
    }

    public InformationComponent getViewModel() {
        return getPresenter();
    }

    public InformationComponent getViewState() {
        return getPresenter();
    }

    public InformationComponent getContent() {
        return getPresenter();
    }
}
