/*
 * Defines analytics events as fixed pairs of an event name and a label, with one nested subclass
 * per event. Each subclass passes constant strings to the shared constructor and keeps a
 * preallocated INSTANCE, so callers can pass that singleton instead of allocating a new object.
 * Both fields are final and set once, so an event never changes after construction. The nested
 * classes are grouped by name prefix: register_, KYC_, subs_, redm_, campaign_ and referral_,
 * followed by the switch and cashback-entry events.
 */
package app.analytics.bmoney;

public abstract class TrackingEvent {

    /**
     * Event identifier. TrackingEvent does not override equals, so two instances of one subclass
     * are distinct under ==, and comparing this string is what identifies the event.
     */
    public final String name;
    /**
     * Secondary text sent with the name. Several events share a label such as "back" or
     * "lanjutkan", so the label alone does not identify an event.
     */
    public final String label;

    /**
     * Every nested event class is final and holds only INSTANCE and a constructor, so adding an
     * event means adding one such class with its two strings.
     */
    public static final class RegisterHomepageEvent extends TrackingEvent {
        /**
         * Preallocated singleton, created when the class initializes. Every subclass repeats this
         * pattern, and the public constructor still allows further instances with the same
         * strings.
         */
        public static final RegisterHomepageEvent INSTANCE = new RegisterHomepageEvent();

        /**
         * Passes the fixed pair up, so new RegisterHomepageEvent().name equals INSTANCE.name while
         * the new object is still != INSTANCE.
         */
        public RegisterHomepageEvent() {
            super("register_daftar_homepage", "daftar");
        }
    }

    /**
     * Shares the label "lanjutkan" with RegisterOtpEvent and KycFormEvent.
     */
    public static final class RegisterInputPhoneEvent extends TrackingEvent {
        public static final RegisterInputPhoneEvent INSTANCE = new RegisterInputPhoneEvent();

        public RegisterInputPhoneEvent() {
            super("register_input_phone", "lanjutkan");
        }
    }

    /**
     * Shares its label with RegisterLoginRensavanEvent, so only the name separates the two.
     */
    public static final class RegisterDaftarEvent extends TrackingEvent {
        public static final RegisterDaftarEvent INSTANCE = new RegisterDaftarEvent();

        public RegisterDaftarEvent() {
            super("register_daftar", "daftar akun");
        }
    }

    public static final class RegisterLoginRensavanEvent extends TrackingEvent {
        public static final RegisterLoginRensavanEvent INSTANCE = new RegisterLoginRensavanEvent();

        public RegisterLoginRensavanEvent() {
            super("register_login_rensavan", "daftar akun");
        }
    }

    public static final class RegisterOtpEvent extends TrackingEvent {
        public static final RegisterOtpEvent INSTANCE = new RegisterOtpEvent();

        public RegisterOtpEvent() {
            super("register_otp", "lanjutkan");
        }
    }

    /**
     * The name keeps its upper-case BL segment as written; nothing in this class changes case.
     */
    public static final class RegisterErrorBlUserEvent extends TrackingEvent {
        public static final RegisterErrorBlUserEvent INSTANCE = new RegisterErrorBlUserEvent();

        public RegisterErrorBlUserEvent() {
            super("register_error_BL_user", "login via error message");
        }
    }

    public static final class RegisterDirectBlEvent extends TrackingEvent {
        public static final RegisterDirectBlEvent INSTANCE = new RegisterDirectBlEvent();

        public RegisterDirectBlEvent() {
            super("register_direct_bl", "direct login bl ");
        }
    }

    public static final class RegisterErrorFormatEvent extends TrackingEvent {
        public static final RegisterErrorFormatEvent INSTANCE = new RegisterErrorFormatEvent();

        public RegisterErrorFormatEvent() {
            super("register_error_format_salah", "error format no hp salah");
        }
    }

    /**
     * First of the KYC_ group, whose names start with an upper-case prefix, unlike the other
     * groups.
     */
    public static final class KycStartHomepageEvent extends TrackingEvent {
        public static final KycStartHomepageEvent INSTANCE = new KycStartHomepageEvent();

        public KycStartHomepageEvent() {
            super("KYC_mulai_homepage", "mulai isi info");
        }
    }

    public static final class KycOnboardingEvent extends TrackingEvent {
        public static final KycOnboardingEvent INSTANCE = new KycOnboardingEvent();

        public KycOnboardingEvent() {
            super("KYC_onboarding", "mulai isi form");
        }
    }

    public static final class KycFormEvent extends TrackingEvent {
        public static final KycFormEvent INSTANCE = new KycFormEvent();

        public KycFormEvent() {
            super("KYC_isi_form", "lanjutkan");
        }
    }

    public static final class KycUploadPhotoEvent extends TrackingEvent {
        public static final KycUploadPhotoEvent INSTANCE = new KycUploadPhotoEvent();

        public KycUploadPhotoEvent() {
            super("KYC_upload_photo", "simpan dan lanjutkan");
        }
    }

    public static final class KycSucceedEvent extends TrackingEvent {
        public static final KycSucceedEvent INSTANCE = new KycSucceedEvent();

        public KycSucceedEvent() {
            super("KYC_succeed", "masuk ke home bmoney");
        }
    }

    /**
     * Shares its label with KycLaterEvent.
     */
    public static final class KycRiskProfileEvent extends TrackingEvent {
        public static final KycRiskProfileEvent INSTANCE = new KycRiskProfileEvent();

        public KycRiskProfileEvent() {
            super("KYC_risk_profile", "tentukan profile resiko");
        }
    }

    /**
     * Paired with KycRiskProfileEvent: same label, different name, so the two are told apart by
     * name only.
     */
    public static final class KycLaterEvent extends TrackingEvent {
        public static final KycLaterEvent INSTANCE = new KycLaterEvent();

        public KycLaterEvent() {
            super("KYC_nanti_saja", "tentukan profile resiko");
        }
    }

    /**
     * KycBackFormEvent and KycBackUploadEvent both use the label "back", as do the back events of
     * the subs_, redm_ and campaign_ groups.
     */
    public static final class KycBackFormEvent extends TrackingEvent {
        public static final KycBackFormEvent INSTANCE = new KycBackFormEvent();

        public KycBackFormEvent() {
            super("KYC_back_form", "back");
        }
    }

    public static final class KycBackUploadEvent extends TrackingEvent {
        public static final KycBackUploadEvent INSTANCE = new KycBackUploadEvent();

        public KycBackUploadEvent() {
            super("KYC_back_upload", "back");
        }
    }

    /**
     * Start of the subs_ group, which covers the product detail, pay and purchase status steps
     * named in its classes.
     */
    public static final class SubsBuyProductDetailEvent extends TrackingEvent {
        public static final SubsBuyProductDetailEvent INSTANCE = new SubsBuyProductDetailEvent();

        public SubsBuyProductDetailEvent() {
            super("subs_beli_productdetail", "beli");
        }
    }

    public static final class SubsPayBackEvent extends TrackingEvent {
        public static final SubsPayBackEvent INSTANCE = new SubsPayBackEvent();

        public SubsPayBackEvent() {
            super("subs_bayar_back", "back");
        }
    }

    /** The pay tap of the subscription checkout. */
    public static final class SubsPayEvent extends TrackingEvent {
        public static final SubsPayEvent INSTANCE = new SubsPayEvent();

        public SubsPayEvent() {
            super("subs_bayar", "bayar");
        }
    }

    public static final class SubsBackPurchaseStatusEvent extends TrackingEvent {
        public static final SubsBackPurchaseStatusEvent INSTANCE = new SubsBackPurchaseStatusEvent();

        public SubsBackPurchaseStatusEvent() {
            super("subs_back_detail_pembelianstatus", "back");
        }
    }

    /**
     * Start of the redm_ group; the redemption classes shorten their name prefix to redm_. Shares
     * the label "jual" with RedeemSellNowEvent.
     */
    public static final class RedeemSellPortfolioEvent extends TrackingEvent {
        public static final RedeemSellPortfolioEvent INSTANCE = new RedeemSellPortfolioEvent();

        public RedeemSellPortfolioEvent() {
            super("redm_jual_portofolio", "jual");
        }
    }

    public static final class RedeemSellNowEvent extends TrackingEvent {
        public static final RedeemSellNowEvent INSTANCE = new RedeemSellNowEvent();

        public RedeemSellNowEvent() {
            super("redm_jual_sekarang", "jual");
        }
    }

    /**
     * The two continue events differ in both name and label, so the single and all-unit
     * confirmations stay apart on either field.
     */
    public static final class RedeemContinueEvent extends TrackingEvent {
        public static final RedeemContinueEvent INSTANCE = new RedeemContinueEvent();

        public RedeemContinueEvent() {
            super("redm_lanjutkan", "ya, lanjutkan penjualan");
        }
    }

    public static final class RedeemContinueAllUnitEvent extends TrackingEvent {
        public static final RedeemContinueAllUnitEvent INSTANCE = new RedeemContinueAllUnitEvent();

        public RedeemContinueAllUnitEvent() {
            super("redm_lanjutkan_semua_unit", "ya, lanjutkan");
        }
    }

    /**
     * The two back events of the redm_ group have names that differ only by the status suffix, and
     * both carry the label "back".
     */
    public static final class RedeemBackSaleStatusEvent extends TrackingEvent {
        public static final RedeemBackSaleStatusEvent INSTANCE = new RedeemBackSaleStatusEvent();

        public RedeemBackSaleStatusEvent() {
            super("redm_back_detail_penjualanstatus", "back");
        }
    }

    public static final class RedeemBackSaleDetailEvent extends TrackingEvent {
        public static final RedeemBackSaleDetailEvent INSTANCE = new RedeemBackSaleDetailEvent();

        public RedeemBackSaleDetailEvent() {
            super("redm_back_detail_penjualan", "back");
        }
    }

    public static final class CampaignInviteFriendEvent extends TrackingEvent {
        public static final CampaignInviteFriendEvent INSTANCE = new CampaignInviteFriendEvent();
    
        public CampaignInviteFriendEvent() {
            super("campaign_invite_friend", "undang teman");
        }
    }

    public static final class CampaignViewPortfolioEvent extends TrackingEvent {
        public static final CampaignViewPortfolioEvent INSTANCE = new CampaignViewPortfolioEvent();
    
        public CampaignViewPortfolioEvent() {
            super("campaign_lihat_portofolio", "lihat portofolio");
        }
    }

    public static final class CampaignBackEvent extends TrackingEvent {
        public static final CampaignBackEvent INSTANCE = new CampaignBackEvent();
     
        public CampaignBackEvent() {
            super("campaign_lihat_portofolio", "back");
        }
    }

    public static final class ReferralEntryHomepageEvent extends TrackingEvent {
        public static final  ReferralEntryHomepageEvent INSTANCE = new ReferralEntryHomepageEvent();

        public  ReferralEntryHomepageEvent() {
            super("referral_entry_homepage", "entry point undang teman homepage");
        }
    }

    public static final class ReferralDownloadEvent extends TrackingEvent {
        public static final  ReferralDownloadEvent INSTANCE = new ReferralDownloadEvent();

        public  ReferralDownloadEvent() {
            super("referral_download", "copy");
        }
    }

    public static final class ReferralShareEvent extends TrackingEvent {
        public static final  ReferralShareEvent INSTANCE = new ReferralShareEvent();

        public  ReferralShareEvent() {
            super("referral_share", "share");
        }
    }

    public static final class ReferralOfferEvent extends TrackingEvent {
        public static final  ReferralOfferEvent INSTANCE = new ReferralOfferEvent();

        public  ReferralOfferEvent() {
            super("referral_offer", "undang teman dapet hadiah");
        }
    }

    public static final class SwitchButtonEvent extends TrackingEvent {
        public static final  SwitchButtonEvent INSTANCE = new SwitchButtonEvent();

        public  SwitchButtonEvent() {
            super("bmoney_switch_button", "switch_button");
        }
    }

    public static final class SwitchPickEvent extends TrackingEvent {
        public static final  SwitchPickEvent INSTANCE = new SwitchPickEvent();

        public  SwitchPickEvent() {
            super("bmoney_switch_pilih", "pilih");
        }
    }

    public static final class SwitchProductDetailEvent extends TrackingEvent {
        public static final  SwitchProductDetailEvent INSTANCE = new SwitchProductDetailEvent();

        public  SwitchProductDetailEvent() {
            super("bmoney switch_product_detail", "switching_detail");
        }
    }

    public static final class SwitchPickProductEvent extends TrackingEvent {
        public static final  SwitchPickProductEvent INSTANCE = new SwitchPickProductEvent();

        public  SwitchPickProductEvent() {
            super("bmoney_switch_pilih_product", "pilih_switch");
        }
    }

    public static final class SwitchPickTransactionEvent extends TrackingEvent {
        public static final  SwitchPickTransactionEvent INSTANCE = new SwitchPickTransactionEvent();

        public  SwitchPickTransactionEvent() {
            super("bmoney_switch_pilih_transaksi", "switch_transaction");
        }
    }

    /**
     * The three cashback entry events differ only in the final name segment and label: banner,
     * widget and dope.
     */
    public static final class CashbackBannerEntryEvent extends TrackingEvent {
        public static final  CashbackBannerEntryEvent INSTANCE = new CashbackBannerEntryEvent();

        public  CashbackBannerEntryEvent() {
            super("bmoney_direct_cashback_entry_banner", "entry_banner");
        }
    }

    public static final class CashbackWidgetEntryEvent extends TrackingEvent {
        public static final  CashbackWidgetEntryEvent INSTANCE = new CashbackWidgetEntryEvent();

        public  CashbackWidgetEntryEvent() {
            super("bmoney_direct_cashback_entry_widget", "entry_widget");
        }
    }

    public static final class CashbackDopeEntryEvent extends TrackingEvent {
        public static final  CashbackDopeEntryEvent INSTANCE = new CashbackDopeEntryEvent();

        public  CashbackDopeEntryEvent() {
            super("bmoney_direct_cashback_entry_dope", "entry_dope");
        }
    }

    /**
     * Stores both strings as given and does not check for null or empty values; every subclass in
     * this file passes non-empty literals.
     */
    public TrackingEvent(String name, String label) {
        this.name = name;
        this.label = label;
    }
}
