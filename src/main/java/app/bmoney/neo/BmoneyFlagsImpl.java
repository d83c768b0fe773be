/*
 * Answers the BmoneyFlags queries by reading one remote-configuration key per method from the
 * FeatureMatrix given at construction. Boolean flags come back through getBoolean and config
 * objects through getObject, which is given the expected class; the result is then cast to that
 * class. The key strings are the same ones BmoneyNeoMapper lists, so renaming a key means changing
 * both files. The default methods in BmoneyFlags build on these reads: for example,
 * isReferralCampaignEnabled is true when either the referral key or the claim-homepage key is
 * true.
 */
package app.bmoney.neo;

import app.config.ForceUpdateConfig;
import app.config.MutualFundPaymentMethodConfig;
import app.config.ReferralPopupOfferConfig;
import app.config.VirtualAccountCompanyConfig;
import app.neo.remote.FeatureMatrix;

public final class BmoneyFlagsImpl implements BmoneyFlags {
    /**
     * Read again on every call with no caching here, so each answer reflects whatever the matrix
     * holds at that moment.
     */
    public final FeatureMatrix matrix;

    public BmoneyFlagsImpl(FeatureMatrix matrix) {
        // Throws at construction if the matrix is null, so the flag methods never need to check
        // it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(matrix, "matrix");
        this.matrix = matrix;
    }

    @Override
    public boolean isBrazeNotificationGroupingEnabled() {
        return FeatureMatrix.DefaultImpls.getBoolean$default(this.matrix, "bmoney-braze-notification-grouping-enabled", false, 2, null);
    }

    @Override
    public boolean isSwitchingEnabled() {
        return FeatureMatrix.DefaultImpls.getBoolean$default(this.matrix, "bmoney-switching-enabled", false, 2, null);
    }

    @Override
    public MutualFundPaymentMethodConfig getMutualFundPaymentMethodsConfig() {
        // getObject returns Object, so this cast throws ClassCastException if the matrix holds a
        // different type under this key.
        return (MutualFundPaymentMethodConfig) FeatureMatrix.DefaultImpls.getObject$default(this.matrix, "bmoney-mutual-fund-payment-methods-config", MutualFundPaymentMethodConfig.class, false, 4, null);
    }

    @Override
    public boolean isSkipKycEnabled() {
        return FeatureMatrix.DefaultImpls.getBoolean$default(this.matrix, "bmoney-skip-kyc-enabled", false, 2, null);
    }

    @Override
    public ReferralPopupOfferConfig getReferralPopupOfferConfig() {
        return (ReferralPopupOfferConfig) FeatureMatrix.DefaultImpls.getObject$default(this.matrix, "bmoney-referral-popup-offer-config", ReferralPopupOfferConfig.class, false, 4, null);
    }

    @Override
    public boolean isReferralEnabled() {
        return FeatureMatrix.DefaultImpls.getBoolean$default(this.matrix, "bmoney-referral-enabled", false, 2, null);
    }

    @Override
    public VirtualAccountCompanyConfig getVirtualAccountCompany() {
        return (VirtualAccountCompanyConfig) FeatureMatrix.DefaultImpls.getObject$default(this.matrix, "bmoney-virtual-account-company", VirtualAccountCompanyConfig.class, false, 4, null);
    }

    @Override
    public ForceUpdateConfig getForceUpdateConfig() {
        return (ForceUpdateConfig) FeatureMatrix.DefaultImpls.getObject$default(this.matrix, "bmoney-force-update-config", ForceUpdateConfig.class, false, 4, null);
    }

    @Override
    public boolean isForceUpdateEnabled() {
        return FeatureMatrix.DefaultImpls.getBoolean$default(this.matrix, "bmoney-force-update-enabled", false, 2, null);
    }

    @Override
    public boolean isProfileRiskSubscriptionEnabled() {
        // Unlike the other boolean flags, this one calls getBoolean directly with an explicit
        // false fallback instead of going through the DefaultImpls helper.
        return this.matrix.getBoolean("bmoney-profile-risk-subscription-enabled", false);
    }

    @Override
    public boolean isClaimHomepageEnabled() {
        return FeatureMatrix.DefaultImpls.getBoolean$default(this.matrix, "bmoney-claim-homepage-enabled", false, 2, null);
    }

    @Override
    public boolean isVoucherEnabled() {
        return FeatureMatrix.DefaultImpls.getBoolean$default(this.matrix, "bmoney-voucher-enabled", false, 2, null);
    }
}
