/*
 * A plain holder with no logic of its own. Every field is public and starts null, and nothing here
 * assigns them, so each must be set before the form reads it. All eight presenters and sections
 * share KycFormState as their state type. tracker() returns the same object as the tracker field.
 */
package app.kyc.form;

import app.analytics.bmoney.BmoneyTracker;
import app.details.FundingSourceSection;
import app.details.KycFlagPresenter;
import app.kyc.form2.ActionPresenter;
import app.kyc.form2.ActionsHolder;
import app.kyc.form2.AddressSelectionViewModel;
import app.kyc.form2.KycFormPresenter;
import app.kyc.form2.RadioSelectorResultHandler;
import app.kyc.form2.RadioSelectorResultHandler2;
import domain.KycInvestorAttributesUseCase;
import domain.KycInvestorUseCase;
import domain.PortfolioApiTag;

/**
 * What the KYC detail form (KycFormFragment) takes from the KYC subcomponent: its four form
 * sections, the presenters behind them, the three use cases and the tracker. The field names are
 * the ones the screen reads (transactionDetailUseCase is the personal-data presenter,
 * radioSelectorResultHandler the bank one, portfolioApiTag the address-attributes use case).
 */
public final class KycScreenProvider {
    public ActionPresenter<KycFormState> actionsHolder;
    public ActionsHolder<KycFormState> correspondenceAddressSection;
    public KycFormPresenter<KycFormState> kycFormPresenter;
    public FundingSourceSection<KycFormState> fundingSourceSection;
    /**
     * Of type RadioSelectorResultHandler2, which the investor picker sheets send their picks back
     * to under their request codes.
     */
    public RadioSelectorResultHandler2<KycFormState> transactionDetailUseCase;
    public AddressSelectionViewModel<KycFormState> addressSelectionViewModel;
    public RadioSelectorResultHandler<KycFormState> radioSelectorResultHandler;
    public KycFlagPresenter<KycFormState> kycFlagPresenter;
    public KycInvestorAttributesUseCase attributesUseCase;
    public PortfolioApiTag portfolioApiTag;
    public KycInvestorUseCase kycInvestorUseCase;
    public BmoneyTracker tracker;

    public BmoneyTracker tracker() {
        return tracker;
    }
}
