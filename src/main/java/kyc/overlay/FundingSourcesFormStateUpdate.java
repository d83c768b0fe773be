/*
 * Update callback for FundingSourcesFormView: it casts the incoming object to
 * FundingSourcesFormState and copies each of its seven sub-states onto the matching child view.
 * The title and both questions go through setState, and the four radio labels go through
 * bindState.
 */
package kyc.overlay;

import kotlin.Unit;

public final class FundingSourcesFormStateUpdate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FundingSourcesFormView view;

    public FundingSourcesFormStateUpdate(FundingSourcesFormView kycFundingSourcesFormView) {
        super(1);
        this.view = kycFundingSourcesFormView;
    }

    @Override
    public Object invoke(Object obj) {
        FundingSourcesFormView.FundingSourcesFormState fundingSourcesFormState = (FundingSourcesFormView.FundingSourcesFormState) obj;
        // A null state throws here, before any child view changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fundingSourcesFormState, "$this$state");
        this.view.titleView.setState(fundingSourcesFormState.titleState);
        this.view.question1View.setState(fundingSourcesFormState.question1State);
        this.view.question2View.setState(fundingSourcesFormState.question2State);
        this.view.positiveQ1View.bindState(fundingSourcesFormState.positiveQ1State);
        this.view.negativeQ1View.bindState(fundingSourcesFormState.negativeQ1State);
        this.view.positiveQ2View.bindState(fundingSourcesFormState.positiveQ2State);
        this.view.negativeQ2View.bindState(fundingSourcesFormState.negativeQ2State);
        // Function1.invoke must return a value, hence Unit.
        return Unit.INSTANCE;
    }
}
