/*
 * Declares what the KYC subcomponent hands out: one field-injection method for the KYC fragment,
 * and getters for presenters typed on the form states, the investor API and a tracker. Callers get
 * a component from Factory, then inject or read the getters. tracker and getTracker declare the
 * same return type under two names.
 */
package kycservice;

/**
 * The subcomponent of the KYC screens: the presenters, use cases and repositories that its
 * screens take, built by the application component.
 */
public interface ServiceComponent extends app.core.Registry {
    /** Fills the injection target with the preferences and the partner (Bukareksa) KYC use cases. */
    void injectFields(kycscreen.KycFragment kycFragment);

    /** The KYC form page's section presenters, investor API and tracker (kyc.KycFormFragment). */
    app.details.RadioSelectorPresenter<kyc.KycFormState> getRadioSelectorPresenter();

    app.details.BankSelectorPresenter<kyc.KycFormState> getBankSelectorPresenter();

    app.details.KycFlagPresenter<kyc.KycFormState> getKycFlagPresenter();

    app.bmoney.api.InvestorApiImpl getInvestorApi();

    app.analytics.bmoney.BmoneyTracker getTracker();

    /** The investor form's additional-info presenter (app.kyc.form3.KycInvestorFormFragment). */
    app.details.DraggableSelectorPresenter<app.kyc.form3.KycInvestorFormState> additionalInfoActions();

    /** The investor form's FATCA presenter. */
    app.details.UserPreferenceSection<app.kyc.form3.KycInvestorFormState> fatcaActions();

    app.analytics.bmoney.BmoneyTracker tracker();

    /** Builds a new subcomponent with its own providers on every call. */
    interface Factory {
        /**
         * Implementations decide how the component is built; build below only forwards to this
         * method, so overriding this one is enough.
         */
        ServiceComponent createComponent();

        /** createComponent, under the builder name the KYC investor form calls. */
        default ServiceComponent build() {
            return createComponent();
        }
    }
}
