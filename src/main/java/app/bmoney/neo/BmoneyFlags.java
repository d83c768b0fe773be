package app.bmoney.neo;

import app.config.ForceUpdateConfig;
import app.config.MutualFundPaymentMethodConfig;
import app.config.ReferralPopupOfferConfig;
import app.config.VirtualAccountCompanyConfig;

/**
 * Feature switches and remote configs read from the feature matrix; every key used here also gets
 * a local default in BmoneyNeoMapper.
 */
public interface BmoneyFlags {
    boolean isBrazeNotificationGroupingEnabled();

    boolean isSwitchingEnabled();

    MutualFundPaymentMethodConfig getMutualFundPaymentMethodsConfig();

    boolean isSkipKycEnabled();

    ReferralPopupOfferConfig getReferralPopupOfferConfig();

    boolean isReferralEnabled();

    VirtualAccountCompanyConfig getVirtualAccountCompany();

    ForceUpdateConfig getForceUpdateConfig();

    boolean isForceUpdateEnabled();

    boolean isProfileRiskSubscriptionEnabled();

    boolean isClaimHomepageEnabled();

    boolean isVoucherEnabled();

    /** Whether the home's campaign entry point loads: it shows the referral and the claim entries. */
    default boolean isReferralCampaignEnabled() {
        return isReferralEnabled() || isClaimHomepageEnabled();
    }

    /** The referral offer pop-up belongs to the referral feature. */
    default boolean isReferralOfferEnabled() {
        return isReferralEnabled();
    }

    /** getReferralPopupOfferConfig, under the name the home's profile load reads it by. */
    default ReferralPopupOfferConfig getReferralOffer() {
        return getReferralPopupOfferConfig();
    }

}
