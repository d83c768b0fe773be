package app.information;

import android.view.View;

import kotlin.Unit;

/**
 * Checkbox callback for one radio option; when that option becomes checked, its text is written
 * into the presenter's view state as the selected title.
 */
public final class ValueApplier extends mk.i_2 implements lk.p_2 {
    public final ProductRiskFragment $state;
    public final String $value;

    public ValueApplier(ProductRiskFragment fragment, String str) {
        super(2);
        this.$state = fragment;
        this.$value = str;
    }

    @Override
    public Object j(Object p1, Object p2) {
        View view = (View) p1;
        boolean isChecked = (Boolean) p2;
        rg.f_2.k(view, "$noName_0");
        // Unchecking is ignored, so only the newly checked option changes state.
        if (isChecked) {
            InformationPresenter presenter = (InformationPresenter) this.$state.getPresenter();
            String value = this.$value;
            rg.f_2.k(value, "value");
            InformationViewState viewState = (InformationViewState) presenter.state;
            viewState.title = value;
            presenter.setState(viewState);
        }
        return Unit.INSTANCE;
    }
}
