/*
 * Handles a radio option's checked change on the information screen. It writes the option's value
 * into the presenter's view state as the title and pushes that state back.
 */
package app.information;

import android.view.View;

import kotlin.Unit;

public final class ValueApplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ProductRiskFragment $state;
    public final String $value;

    public ValueApplier(ProductRiskFragment fragment, String str) {
        super(2);
        this.$state = fragment;
        this.$value = str;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        View view = (View) p1;
        // Unboxing throws if the second argument is null.
        boolean isChecked = (Boolean) p2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$noName_0");
        // Only checking an option has an effect; unchecking one is ignored, so the title changes
        // only to the newly chosen value.
        if (isChecked) {
            InformationPresenter presenter = (InformationPresenter) this.$state.getPresenter();
            String value = this.$value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            InformationViewState viewState = (InformationViewState) presenter.state;
            viewState.title = value;
            // setState receives the same state object that was just changed, so the new title
            // takes effect through the presenter.
            presenter.setState(viewState);
        }
        return Unit.INSTANCE;
    }
}
