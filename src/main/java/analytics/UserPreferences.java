/*
 * Stores the session, identity, KYC form answers, UI flags, counters and developer settings of the
 * signed-in user in a single SharedPreferences. The constructor builds one delegate per setting
 * over that store. Each accessor calls its delegate with the KProperty at a fixed index of
 * $$delegatedProperties, so the array's order and the accessors' indices must agree.
 * applyUserProfile copies a UserProfile into the identity settings. clearAuth removes session and
 * identity keys directly through an Editor. The OTP methods keep a map from phone number to key as
 * one JSON string. Alias fields and methods expose some delegates, and the login flag, under other
 * names.
 */
package analytics;

import app.gson.GsonConfig;
import app.utils.PrefDelegates;
import kotlin.properties.ReadWriteProperty;

import android.content.SharedPreferences;

import com.quadenex.android.lib.tungku.data.UserProfile;

import java.lang.reflect.Type;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * Typed view over one SharedPreferences instance. Every value is read and written through a
 * ReadWriteProperty delegate paired with its entry in $$delegatedProperties. No value is kept in a
 * field of this class, so each read goes back to the delegate.
 */
public final class UserPreferences {
    /**
     * Each ...$delegate field holds the ReadWriteProperty the constructor built for one setting.
     * The 106 delegate fields pair one to one with the 106 entries of $$delegatedProperties. The
     * fields are listed alphabetically, but the array and the constructor share a different order.
     * So always look up a getter's index in the array; never infer it from where the field sits in
     * this list.
     */
    public final ReadWriteProperty address$delegate;
    public final ReadWriteProperty bankAccount$delegate;
    public final ReadWriteProperty bankAccountOwner$delegate;
    public final ReadWriteProperty bankBranch$delegate;
    public final ReadWriteProperty bankName$delegate;
    public final ReadWriteProperty bankRDNAccountName$delegate;
    public final ReadWriteProperty bankRDNAccountNumber$delegate;
    public final ReadWriteProperty bankRDNName$delegate;
    public final ReadWriteProperty businessType$delegate;
    public final ReadWriteProperty campaignId$delegate;
    public final ReadWriteProperty city$delegate;
    public final ReadWriteProperty companyAddress$delegate;
    public final ReadWriteProperty companyCity$delegate;
    public final ReadWriteProperty companyDistrict$delegate;
    public final ReadWriteProperty companyName$delegate;
    public final ReadWriteProperty companyPostalCode$delegate;
    public final ReadWriteProperty companyProvince$delegate;
    public final ReadWriteProperty companyRT$delegate;
    public final ReadWriteProperty companyRW$delegate;
    public final ReadWriteProperty companySubDistrict$delegate;
    public final ReadWriteProperty correspondence$delegate;
    public final ReadWriteProperty deviceAdId$delegate;
    /**
     * The six dev string delegates, together with isDevProduction, are the only ones the
     * constructor builds with true as the fourth factory argument; every other delegate passes
     * false there.
     */
    public final ReadWriteProperty devClientId$delegate;
    public final ReadWriteProperty devClientSecret$delegate;
    public final ReadWriteProperty devDomain$delegate;
    public final ReadWriteProperty devHost$delegate;
    public final ReadWriteProperty devPort$delegate;
    public final ReadWriteProperty devScheme$delegate;
    public final ReadWriteProperty district$delegate;
    public final ReadWriteProperty email$delegate;
    public final ReadWriteProperty emailKyc$delegate;
    public final ReadWriteProperty extraUserAgent$delegate;
    public final ReadWriteProperty fatca1$delegate;
    public final ReadWriteProperty fatca2$delegate;
    public final ReadWriteProperty fatca3$delegate;
    public final ReadWriteProperty fatca4$delegate;
    public final ReadWriteProperty fullname$delegate;
    public final ReadWriteProperty fundSource1$delegate;
    public final ReadWriteProperty fundSource2$delegate;
    public final ReadWriteProperty gender$delegate;
    public final ReadWriteProperty hasBankRDN$delegate;
    public final ReadWriteProperty hasTaxID$delegate;
    public final ReadWriteProperty haveNoTaxIDReason$delegate;
    public final ReadWriteProperty heirName$delegate;
    public final ReadWriteProperty heirRelations$delegate;
    public final ReadWriteProperty imageKtpPath$delegate;
    public final ReadWriteProperty imageKtpWithSelfiePath$delegate;
    public final ReadWriteProperty imageNpwpPath$delegate;
    public final ReadWriteProperty imageSignaturePath$delegate;
    public final ReadWriteProperty imgKtpUploadSuccess$delegate;
    public final ReadWriteProperty imgKtpWithSelfieUploadSuccess$delegate;
    public final ReadWriteProperty imgNpwpUploadSuccess$delegate;
    public final ReadWriteProperty imgSignatureUploadSuccess$delegate;
    public final ReadWriteProperty incomeLevel$delegate;
    public final ReadWriteProperty info1$delegate;
    public final ReadWriteProperty info2$delegate;
    public final ReadWriteProperty info3$delegate;
    public final ReadWriteProperty info4$delegate;
    public final ReadWriteProperty info5$delegate;
    public final ReadWriteProperty info6$delegate;
    public final ReadWriteProperty info7$delegate;
    public final ReadWriteProperty investmentExperience$delegate;
    public final ReadWriteProperty investmentObjective$delegate;
    public final ReadWriteProperty isAgent$delegate;
    public final ReadWriteProperty isCacheDisabled$delegate;
    public final ReadWriteProperty isConfirmed$delegate;
    public final ReadWriteProperty isDevProduction$delegate;
    public final ReadWriteProperty isFeatureStockEnabled$delegate;
    public final ReadWriteProperty isKYCStockEnabled$delegate;
    public final ReadWriteProperty isLogin$delegate;
    public final ReadWriteProperty isNeedShowPortfolioLinkingSheet$delegate;
    public final ReadWriteProperty isResetPopUpOfferReferral$delegate;
    public final ReadWriteProperty isShowCoachMarkSwitch$delegate;
    public final ReadWriteProperty isShowPopUpOfferReferral$delegate;
    public final ReadWriteProperty isShowPortfolio$delegate;
    public final ReadWriteProperty isShowTooltipSearch$delegate;
    public final ReadWriteProperty isTrackerLoggingEnabled$delegate;
    public final ReadWriteProperty jobPeriod$delegate;
    public final ReadWriteProperty ktpNumber$delegate;
    public final ReadWriteProperty lastPaymentMethod$delegate;
    public final ReadWriteProperty lastUpdatePortfolio$delegate;
    public final ReadWriteProperty latestEducation$delegate;
    public final ReadWriteProperty motherName$delegate;
    public final ReadWriteProperty notificationToken$delegate;
    public final ReadWriteProperty occupation$delegate;
    /**
     * Holds one JSON string covering the OTP keys of all phone numbers, not a single key. Only
     * getOtpKeyMap reads it and only setOtpKeyForPhone writes it, both at index 34, so any other
     * writer must keep the string parseable as a JSON object of strings.
     */
    public final ReadWriteProperty otpKey$delegate;
    public final ReadWriteProperty phoneNumber$delegate;
    public final ReadWriteProperty position$delegate;
    public final ReadWriteProperty postalCode$delegate;
    /**
     * The store every delegate was built over. clearAuth edits it directly through an Editor
     * instead of going through the delegates, so the delegate path and the editor path act on the
     * same stored keys.
     */
    public final SharedPreferences prefs;
    public final ReadWriteProperty province$delegate;
    public final ReadWriteProperty redemptionCounter$delegate;
    public final ReadWriteProperty rt$delegate;
    public final ReadWriteProperty rw$delegate;
    public final ReadWriteProperty showSoftUpdate$delegate;
    public final ReadWriteProperty softUpdateCounter$delegate;
    public final ReadWriteProperty sourceOfFund$delegate;
    public final ReadWriteProperty strictCrashHandling$delegate;
    public final ReadWriteProperty subDistrict$delegate;
    public final ReadWriteProperty subscriptionCounter$delegate;
    public final ReadWriteProperty taxIDNumber$delegate;
    public final ReadWriteProperty tncBankRDNCheck$delegate;
    public final ReadWriteProperty tncCheck$delegate;
    public final ReadWriteProperty token$delegate;
    public final ReadWriteProperty uniquePseudoID$delegate;
    public final ReadWriteProperty userId$delegate;
    public final ReadWriteProperty userName$delegate;
    public static final KProperty[] $$delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "devHost", "getDevHost()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "devDomain", "getDevDomain()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "devScheme", "getDevScheme()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "devPort", "getDevPort()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "devClientId", "getDevClientId()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "devClientSecret", "getDevClientSecret()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "isDevProduction", "isDevProduction()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "deviceAdId", "getDeviceAdId()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "isCacheDisabled", "isCacheDisabled()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "extraUserAgent", "getExtraUserAgent()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "uniquePseudoID", "getUniquePseudoID()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "strictCrashHandling", "getStrictCrashHandling()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "userId", "getUserId()J")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "email", "getEmail()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "userName", "getUserName()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "fullname", "getFullname()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "isAgent", "isAgent()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "gender", "getGender()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "token", "getToken()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "campaignId", "getCampaignId()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "phoneNumber", "getPhoneNumber()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "isConfirmed", "isConfirmed()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "isShowPortfolio", "isShowPortfolio()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "lastPaymentMethod", "getLastPaymentMethod()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "isLogin", "isLogin()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "isNeedShowPortfolioLinkingSheet", "isNeedShowPortfolioLinkingSheet()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "isShowPopUpOfferReferral", "isShowPopUpOfferReferral()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "isResetPopUpOfferReferral", "isResetPopUpOfferReferral()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "notificationToken", "getNotificationToken()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "isShowTooltipSearch", "isShowTooltipSearch()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "isShowCoachMarkSwitch", "isShowCoachMarkSwitch()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "lastUpdatePortfolio", "getLastUpdatePortfolio()J")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "isFeatureStockEnabled", "isFeatureStockEnabled()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "isKYCStockEnabled", "isKYCStockEnabled()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "otpKey", "getOtpKey()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "ktpNumber", "getKtpNumber()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "emailKyc", "getEmailKyc()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "motherName", "getMotherName()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "heirName", "getHeirName()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "heirRelations", "getHeirRelations()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "latestEducation", "getLatestEducation()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "occupation", "getOccupation()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "incomeLevel", "getIncomeLevel()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "sourceOfFund", "getSourceOfFund()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "investmentObjective", "getInvestmentObjective()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "investmentExperience", "getInvestmentExperience()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "correspondence", "getCorrespondence()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "province", "getProvince()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "city", "getCity()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "district", "getDistrict()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "subDistrict", "getSubDistrict()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "address", "getAddress()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "rt", "getRt()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "rw", "getRw()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "postalCode", "getPostalCode()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "bankName", "getBankName()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "bankAccount", "getBankAccount()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "bankAccountOwner", "getBankAccountOwner()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "bankBranch", "getBankBranch()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "fundSource1", "getFundSource1()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "fundSource2", "getFundSource2()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "imageKtpPath", "getImageKtpPath()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "imageNpwpPath", "getImageNpwpPath()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "imageSignaturePath", "getImageSignaturePath()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "imageKtpWithSelfiePath", "getImageKtpWithSelfiePath()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "imgKtpUploadSuccess", "getImgKtpUploadSuccess()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "imgNpwpUploadSuccess", "getImgNpwpUploadSuccess()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "imgSignatureUploadSuccess", "getImgSignatureUploadSuccess()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "imgKtpWithSelfieUploadSuccess", "getImgKtpWithSelfieUploadSuccess()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "hasTaxID", "getHasTaxID()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "companyName", "getCompanyName()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "businessType", "getBusinessType()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "position", "getPosition()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "jobPeriod", "getJobPeriod()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "haveNoTaxIDReason", "getHaveNoTaxIDReason()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "taxIDNumber", "getTaxIDNumber()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "companyProvince", "getCompanyProvince()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "companyCity", "getCompanyCity()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "companyDistrict", "getCompanyDistrict()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "companySubDistrict", "getCompanySubDistrict()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "companyAddress", "getCompanyAddress()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "companyRW", "getCompanyRW()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "companyRT", "getCompanyRT()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "companyPostalCode", "getCompanyPostalCode()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "bankRDNName", "getBankRDNName()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "bankRDNAccountNumber", "getBankRDNAccountNumber()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "bankRDNAccountName", "getBankRDNAccountName()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "hasBankRDN", "getHasBankRDN()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "tncCheck", "getTncCheck()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "tncBankRDNCheck", "getTncBankRDNCheck()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "fatca1", "getFatca1()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "fatca2", "getFatca2()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "fatca3", "getFatca3()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "fatca4", "getFatca4()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "info1", "getInfo1()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "info2", "getInfo2()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "info3", "getInfo3()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "info4", "getInfo4()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "info5", "getInfo5()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "info6", "getInfo6()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "info7", "getInfo7()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "subscriptionCounter", "getSubscriptionCounter()I")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "redemptionCounter", "getRedemptionCounter()I")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "isTrackerLoggingEnabled", "isTrackerLoggingEnabled()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "softUpdateCounter", "getSoftUpdateCounter()J")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences.class), "showSoftUpdate", "getShowSoftUpdate()Z"))
    };

    /**
     * Index 0. Like most String getters here, it passes the delegate's value through unchanged;
     * only getLastPaymentMethod and getOtpKeyForPhone replace a null with "".
     */
    public final String getDevHost() {
        return (String) this.devHost$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Index 2, not 1, because devDomain sits at index 1 between devHost and devScheme in the
     * array.
     */
    public final String getDevScheme() {
        return (String) this.devScheme$delegate.getValue(this, $$delegatedProperties[2]);
    }

    /**
     * Index 7 comes right after the dev block (0 to 6); setDeviceAdId writes through the same
     * delegate at the same index.
     */
    public final String getDeviceAdId() {
        return (String) this.deviceAdId$delegate.getValue(this, $$delegatedProperties[7]);
    }

    /**
     * Index 9: isCacheDisabled at 8 sits between deviceAdId and extraUserAgent.
     */
    public final String getExtraUserAgent() {
        return (String) this.extraUserAgent$delegate.getValue(this, $$delegatedProperties[9]);
    }

    public final String getImageKtpPath() {
        return (String) this.imageKtpPath$delegate.getValue(this, $$delegatedProperties[61]);
    }

    /**
     * Index 64, three past imageKtpPath's 61, because the Npwp and signature paths occupy 62 and
     * 63.
     */
    public final String getImageKtpWithSelfiePath() {
        return (String) this.imageKtpWithSelfiePath$delegate.getValue(this, $$delegatedProperties[64]);
    }

    /**
     * Index 28. getFcmToken returns this same call, and setFcmToken writes index 28, so the two
     * names read and write one stored value.
     */
    public final String getNotificationToken() {
        return (String) this.notificationToken$delegate.getValue(this, $$delegatedProperties[28]);
    }

    /**
     * Both OTP methods call this to choose the map key. Changing the number through setPhoneNumber
     * therefore switches which OTP entry is read and written, while entries saved under the old
     * number stay in the map.
     */
    public final String getPhoneNumber() {
        return (String) this.phoneNumber$delegate.getValue(this, $$delegatedProperties[20]);
    }

    /**
     * Unboxes through Number so any numeric box works. applyUserProfile stores a Long taken from
     * userProfile.getId(), and clearAuth removes the "userId" key.
     */
    public final long getUserId() {
        return ((Number) this.userId$delegate.getValue(this, $$delegatedProperties[12])).longValue();
    }

    public final long getLastUpdatePortfolio() {
        return ((Number) this.lastUpdatePortfolio$delegate.getValue(this, $$delegatedProperties[31])).longValue();
    }

    /**
     * Boxes to Long to match the getLastUpdatePortfolio()J entry at index 31; the getter unboxes
     * through Number, so the read side also accepts other numeric boxes.
     */
    public final void setLastUpdatePortfolio(long j) {
        this.lastUpdatePortfolio$delegate.setValue(this, $$delegatedProperties[31], Long.valueOf(j));
    }

    /** The payment method of the last paid subscription ("" when none), restored on the next checkout. */
    public final String getLastPaymentMethod() {
        // Turns a null read into "", so callers can compare the result without a null check. It is
        // one of only two String reads in this class that never return null; getOtpKeyForPhone is
        // the other.
        String method = (String) this.lastPaymentMethod$delegate.getValue(this, $$delegatedProperties[23]);
        return method == null ? "" : method;
    }

    /**
     * Passes the value through unchecked, so null is accepted here, and getLastPaymentMethod then
     * reports it as "".
     */
    public final void setLastPaymentMethod(String method) {
        this.lastPaymentMethod$delegate.setValue(this, $$delegatedProperties[23], method);
    }

    /** How many times the short terms of a near-cut-off subscription were accepted. */
    public final int getSubscriptionCounter() {
        return ((Number) this.subscriptionCounter$delegate.getValue(this, $$delegatedProperties[101])).intValue();
    }

    /**
     * Stores the given count as is, with no range check, so the caller owns incrementing, capping
     * and resetting it.
     */
    public final void setSubscriptionCounter(int count) {
        this.subscriptionCounter$delegate.setValue(this, $$delegatedProperties[101], Integer.valueOf(count));
    }

    /**
     * Unboxes with booleanValue, so the delegate must return a non-null Boolean; the same
     * requirement holds for every boolean getter in this class.
     */
    public final boolean isFeatureStockEnabled() {
        return ((Boolean) this.isFeatureStockEnabled$delegate.getValue(this, $$delegatedProperties[32])).booleanValue();
    }

    public final boolean isKYCStockEnabled() {
        return ((Boolean) this.isKYCStockEnabled$delegate.getValue(this, $$delegatedProperties[33])).booleanValue();
    }

    /**
     * Index 24 is the single stored login flag. isLoggedIn, isPagerListEnabled and isLogin2 all
     * return this call, setLogin writes it, and clearAuth removes the "isLogin" key.
     */
    public final boolean isLogin() {
        return ((Boolean) this.isLogin$delegate.getValue(this, $$delegatedProperties[24])).booleanValue();
    }

    /** Whether the signed-in account is confirmed (its phone number verified); index 21. */
    public final boolean isConfirmed() {
        // Written only by applyUserProfile, from userProfile.isConfirmed(), and removed by
        // clearAuth, so it reflects the last profile applied since the last logout.
        return ((Boolean) this.isConfirmed$delegate.getValue(this, $$delegatedProperties[21])).booleanValue();
    }

    /**
     * Forgets the signed-in account at logout: its session (token, login flag) and identity (id,
     * names, e-mail, gender, phone number, confirmed and agent flags) go back to their defaults.
     * Developer settings, device ids and the OTP keys stay.
     */
    public final void clearAuth() {
        // The raw keys are removed without going through the delegates, so each string must be the
        // exact key its delegate stores under; they match the property names at indices 18, 24,
        // 12, 13, 14, 15, 17, 20, 21 and 16. Settings not listed here stay, including campaignId,
        // notificationToken, lastPaymentMethod, emailKyc and the other KYC answers, the upload
        // flags and the counters.
        String[] keys = {"token", "isLogin", "userId", "email", "userName", "fullname", "gender", "phoneNumber", "isConfirmed", "isAgent"};
        // All removals go through one editor, so they are written together in the single commit
        // below rather than as ten separate writes.
        SharedPreferences.Editor editor = this.prefs.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        // commit writes synchronously on the calling thread, so the removals are persisted before
        // clearAuth returns; apply would write them in the background.
        editor.commit();
    }

    /**
     * Index 22. setShowPortfolio writes the same index, and clearAuth does not touch it, so the
     * flag survives a logout.
     */
    public final boolean isShowPortfolio() {
        return ((Boolean) this.isShowPortfolio$delegate.getValue(this, $$delegatedProperties[22])).booleanValue();
    }

    public final boolean isShowTooltipSearch() {
        // Index 29 is isShowTooltipSearch, defaulting to true until the search tooltip is closed.
        return ((Boolean) this.isShowTooltipSearch$delegate.getValue(this, $$delegatedProperties[29])).booleanValue();
    }

    /**
     * Like the other KYC setters, this passes the string through unchecked, so null is accepted.
     * Among the String setters in this class, only setPhoneNumber rejects null.
     */
    public final void setIncomeLevel(String str) {
        this.incomeLevel$delegate.setValue(this, $$delegatedProperties[42], str);
    }

    /**
     * Index 35 is the same index getKtpNumber reads, so a value set here is what that getter
     * returns next.
     */
    public final void setKtpNumber(String str) {
        this.ktpNumber$delegate.setValue(this, $$delegatedProperties[35], str);
    }

    public final void setLatestEducation(String str) {
        this.latestEducation$delegate.setValue(this, $$delegatedProperties[40], str);
    }

    public final void setPhoneNumber(String str) {
        // Kotlin's non-null check on the setter parameter named "<set-?>". A null phone number
        // throws here before anything is written, unlike every other String setter in this class.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.phoneNumber$delegate.setValue(this, $$delegatedProperties[20], str);
    }

    public final boolean isShowPopUpOfferReferral() {
        return ((Boolean) this.isShowPopUpOfferReferral$delegate.getValue(this, $$delegatedProperties[26])).booleanValue();
    }

    /**
     * Index 27 sits next to the show flag at 26; setResetPopUpOfferReferral and
     * setShowPopUpOfferReferral write these same two indices.
     */
    public final boolean isResetPopUpOfferReferral() {
        return ((Boolean) this.isResetPopUpOfferReferral$delegate.getValue(this, $$delegatedProperties[27])).booleanValue();
    }

    public final void setResetPopUpOfferReferral(boolean z) {
        this.isResetPopUpOfferReferral$delegate.setValue(this, $$delegatedProperties[27], Boolean.valueOf(z));
    }

    public final void setShowPortfolio(boolean z) {
        this.isShowPortfolio$delegate.setValue(this, $$delegatedProperties[22], Boolean.valueOf(z));
    }

    public final void setShowPopUpOfferReferral(boolean z) {
        this.isShowPopUpOfferReferral$delegate.setValue(this, $$delegatedProperties[26], Boolean.valueOf(z));
    }

    public final void setShowSoftUpdate(boolean z) {
        // Index 105 is the last entry of the array; getShowSoftUpdate reads the same index.
        this.showSoftUpdate$delegate.setValue(this, $$delegatedProperties[105], Boolean.valueOf(z));
    }

    public final void setSourceOfFund(String str) {
        this.sourceOfFund$delegate.setValue(this, $$delegatedProperties[43], str);
    }


    /** The KYC form answers saved while filling it in (the delegates' indices 35 to 58). */
    public final String getKtpNumber() {
        // Reads index 35, the same index setKtpNumber writes. The KYC getters run in array order
        // from here, one index apart.
        return (String) this.ktpNumber$delegate.getValue(this, $$delegatedProperties[35]);
    }

    public final String getEmailKyc() {
        return (String) this.emailKyc$delegate.getValue(this, $$delegatedProperties[36]);
    }

    public final String getMotherName() {
        return (String) this.motherName$delegate.getValue(this, $$delegatedProperties[37]);
    }

    public final String getHeirName() {
        return (String) this.heirName$delegate.getValue(this, $$delegatedProperties[38]);
    }

    public final String getHeirRelations() {
        return (String) this.heirRelations$delegate.getValue(this, $$delegatedProperties[39]);
    }

    public final String getLatestEducation() {
        return (String) this.latestEducation$delegate.getValue(this, $$delegatedProperties[40]);
    }

    public final String getOccupation() {
        return (String) this.occupation$delegate.getValue(this, $$delegatedProperties[41]);
    }

    public final String getIncomeLevel() {
        return (String) this.incomeLevel$delegate.getValue(this, $$delegatedProperties[42]);
    }

    public final String getSourceOfFund() {
        return (String) this.sourceOfFund$delegate.getValue(this, $$delegatedProperties[43]);
    }

    public final String getInvestmentObjective() {
        return (String) this.investmentObjective$delegate.getValue(this, $$delegatedProperties[44]);
    }

    public final String getInvestmentExperience() {
        return (String) this.investmentExperience$delegate.getValue(this, $$delegatedProperties[45]);
    }

    public final String getCorrespondence() {
        return (String) this.correspondence$delegate.getValue(this, $$delegatedProperties[46]);
    }

    /**
     * The personal address answers occupy eight consecutive indices: province 47, city 48,
     * district 49, subDistrict 50, address 51, rt 52, rw 53 and postalCode 54.
     */
    public final String getProvince() {
        return (String) this.province$delegate.getValue(this, $$delegatedProperties[47]);
    }

    public final String getCity() {
        return (String) this.city$delegate.getValue(this, $$delegatedProperties[48]);
    }

    public final String getDistrict() {
        return (String) this.district$delegate.getValue(this, $$delegatedProperties[49]);
    }

    public final String getSubDistrict() {
        return (String) this.subDistrict$delegate.getValue(this, $$delegatedProperties[50]);
    }

    public final String getAddress() {
        return (String) this.address$delegate.getValue(this, $$delegatedProperties[51]);
    }

    /**
     * rt at 52 comes before rw at 53. The company variants reverse that order: companyRW is 81 and
     * companyRT is 82.
     */
    public final String getRt() {
        return (String) this.rt$delegate.getValue(this, $$delegatedProperties[52]);
    }

    public final String getRw() {
        return (String) this.rw$delegate.getValue(this, $$delegatedProperties[53]);
    }

    public final String getPostalCode() {
        return (String) this.postalCode$delegate.getValue(this, $$delegatedProperties[54]);
    }

    /**
     * The bank answers are 55 to 58: name, account, owner and branch. Their setters further down
     * use the same indices.
     */
    public final String getBankName() {
        return (String) this.bankName$delegate.getValue(this, $$delegatedProperties[55]);
    }

    public final String getBankAccount() {
        return (String) this.bankAccount$delegate.getValue(this, $$delegatedProperties[56]);
    }

    public final String getBankAccountOwner() {
        return (String) this.bankAccountOwner$delegate.getValue(this, $$delegatedProperties[57]);
    }

    public final String getBankBranch() {
        return (String) this.bankBranch$delegate.getValue(this, $$delegatedProperties[58]);
    }

    /**
     * Index 50, between district (49, written by setDistrict) and address (51).
     */
    public final void setSubDistrict(String str) {
        this.subDistrict$delegate.setValue(this, $$delegatedProperties[50], str);
    }

    /** Whether each KYC document photo was uploaded (the delegates' indices 65 to 68). */
    public final boolean getImgKtpUploadSuccess() {
        // Index 65 starts the four upload flags, which follow the order of the image paths at 61
        // to 64: Ktp, Npwp, signature, Ktp with selfie.
        return ((Boolean) this.imgKtpUploadSuccess$delegate.getValue(this, $$delegatedProperties[65])).booleanValue();
    }

    public final void setImgKtpUploadSuccess(boolean z) {
        this.imgKtpUploadSuccess$delegate.setValue(this, $$delegatedProperties[65], Boolean.valueOf(z));
    }

    public final boolean getImgNpwpUploadSuccess() {
        return ((Boolean) this.imgNpwpUploadSuccess$delegate.getValue(this, $$delegatedProperties[66])).booleanValue();
    }

    public final boolean getImgSignatureUploadSuccess() {
        return ((Boolean) this.imgSignatureUploadSuccess$delegate.getValue(this, $$delegatedProperties[67])).booleanValue();
    }

    public final boolean getImgKtpWithSelfieUploadSuccess() {
        return ((Boolean) this.imgKtpWithSelfieUploadSuccess$delegate.getValue(this, $$delegatedProperties[68])).booleanValue();
    }

    /**
     * Index 67 is the signature flag; the Npwp flag (66) and selfie flag (68) have their setters
     * further down.
     */
    public final void setImgSignatureUploadSuccess(boolean z) {
        this.imgSignatureUploadSuccess$delegate.setValue(this, $$delegatedProperties[67], Boolean.valueOf(z));
    }

    public final void setBankAccount(String str) {
        this.bankAccount$delegate.setValue(this, $$delegatedProperties[56], str);
    }

    public final void setBankAccountOwner(String str) {
        this.bankAccountOwner$delegate.setValue(this, $$delegatedProperties[57], str);
    }

    public final void setBankBranch(String str) {
        this.bankBranch$delegate.setValue(this, $$delegatedProperties[58], str);
    }

    public final void setBankName(String str) {
        this.bankName$delegate.setValue(this, $$delegatedProperties[55], str);
    }

    /**
     * Index 78. The company address block runs from companyProvince at 76 to companyPostalCode at
     * 83.
     */
    public final void setCompanyDistrict(String str) {
        this.companyDistrict$delegate.setValue(this, $$delegatedProperties[78], str);
    }

    /**
     * Index 79, one past companyDistrict, matching getCompanySubDistrict.
     */
    public final void setCompanySubDistrict(String str) {
        this.companySubDistrict$delegate.setValue(this, $$delegatedProperties[79], str);
    }

    /** The investor page's job, company address and RDN answers (the delegates' indices 70 to 86). */
    public final String getCompanyName() {
        return (String) this.companyName$delegate.getValue(this, $$delegatedProperties[70]);
    }

    public final String getBusinessType() {
        return (String) this.businessType$delegate.getValue(this, $$delegatedProperties[71]);
    }

    public final String getPosition() {
        return (String) this.position$delegate.getValue(this, $$delegatedProperties[72]);
    }

    public final String getJobPeriod() {
        return (String) this.jobPeriod$delegate.getValue(this, $$delegatedProperties[73]);
    }

    /**
     * Index 74 holds the reason and index 75 holds the number. The boolean hasTaxID is stored
     * separately at 69.
     */
    public final String getHaveNoTaxIDReason() {
        return (String) this.haveNoTaxIDReason$delegate.getValue(this, $$delegatedProperties[74]);
    }

    public final String getTaxIDNumber() {
        return (String) this.taxIDNumber$delegate.getValue(this, $$delegatedProperties[75]);
    }

    public final String getCompanyProvince() {
        return (String) this.companyProvince$delegate.getValue(this, $$delegatedProperties[76]);
    }

    public final String getCompanyCity() {
        return (String) this.companyCity$delegate.getValue(this, $$delegatedProperties[77]);
    }

    public final String getCompanyDistrict() {
        return (String) this.companyDistrict$delegate.getValue(this, $$delegatedProperties[78]);
    }

    public final String getCompanySubDistrict() {
        return (String) this.companySubDistrict$delegate.getValue(this, $$delegatedProperties[79]);
    }

    public final String getCompanyAddress() {
        return (String) this.companyAddress$delegate.getValue(this, $$delegatedProperties[80]);
    }

    /**
     * Index 81 for RW and 82 for RT, the reverse of the personal rt (52) and rw (53). Check the
     * array before copying an index between the two blocks.
     */
    public final String getCompanyRW() {
        return (String) this.companyRW$delegate.getValue(this, $$delegatedProperties[81]);
    }

    public final String getCompanyRT() {
        return (String) this.companyRT$delegate.getValue(this, $$delegatedProperties[82]);
    }

    public final String getCompanyPostalCode() {
        return (String) this.companyPostalCode$delegate.getValue(this, $$delegatedProperties[83]);
    }

    /**
     * The RDN text answers are 84 to 86. The boolean hasBankRDN follows at 87, then the terms
     * checks at 88 and 89.
     */
    public final String getBankRDNName() {
        return (String) this.bankRDNName$delegate.getValue(this, $$delegatedProperties[84]);
    }

    public final String getBankRDNAccountNumber() {
        return (String) this.bankRDNAccountNumber$delegate.getValue(this, $$delegatedProperties[85]);
    }

    public final String getBankRDNAccountName() {
        return (String) this.bankRDNAccountName$delegate.getValue(this, $$delegatedProperties[86]);
    }

    /**
     * Index 49, the same index getDistrict reads.
     */
    public final void setDistrict(String str) {
        this.district$delegate.setValue(this, $$delegatedProperties[49], str);
    }

    /**
     * Index 36. This is separate from email at 13, which applyUserProfile writes and clearAuth
     * removes; emailKyc survives clearAuth.
     */
    public final void setEmailKyc(String str) {
        this.emailKyc$delegate.setValue(this, $$delegatedProperties[36], str);
    }

    /**
     * Index 68, the last of the four upload flags.
     */
    public final void setImgKtpWithSelfieUploadSuccess(boolean z) {
        this.imgKtpWithSelfieUploadSuccess$delegate.setValue(this, $$delegatedProperties[68], Boolean.valueOf(z));
    }

    public final void setImgNpwpUploadSuccess(boolean z) {
        this.imgNpwpUploadSuccess$delegate.setValue(this, $$delegatedProperties[66], Boolean.valueOf(z));
    }

    /**
     * Writes six identity settings: email 13, userId 12, userName 14, fullname 15, isAgent 16 and
     * isConfirmed 21. Each goes through its own delegate, so they are not written as one batch.
     * userProfile must be non-null, because getId is called on it without a check. It does not
     * touch token, isLogin, gender or phoneNumber, so callers set the session separately.
     */
    public final void applyUserProfile(String str, UserProfile userProfile) {
        // A null email is stored as "" rather than passed to the delegate.
        if (str == null) {
            str = "";
        }
        this.email$delegate.setValue(this, $$delegatedProperties[13], str);
        // The id is boxed to Long to match the getUserId()J entry at index 12.
        this.userId$delegate.setValue(this, $$delegatedProperties[12], Long.valueOf(userProfile.getId()));
        String username = userProfile.getUsername();
        // A null username is also stored as "", the same as the email.
        if (username == null) {
            username = "";
        }
        this.userName$delegate.setValue(this, $$delegatedProperties[14], username);
        ReadWriteProperty prefProperty = this.fullname$delegate;
        KProperty[] kPropertyArr = $$delegatedProperties;
        // getName() is passed through as is, with no null-to-empty substitution, unlike email and
        // username. kPropertyArr is the same static array under a local name.
        prefProperty.setValue(this, kPropertyArr[15], userProfile.getName());
        // A user counts as an agent when a non-zero agent id is present
        Long agentId = userProfile.getAgentId();
        // Worked values: an agent id of null gives false, 0 gives false, and 57 gives true.
        boolean z = agentId != null && agentId.longValue() != 0;
        this.isAgent$delegate.setValue(this, kPropertyArr[16], Boolean.valueOf(z));
        // The profile's own confirmed flag overwrites index 21 each time a profile is applied.
        this.isConfirmed$delegate.setValue(this, kPropertyArr[21], Boolean.valueOf(userProfile.isConfirmed()));
    }

    /**
     * Returns the OTP key for the current phone number, or "" when there is none. Phone "0812"
     * with a stored {"0812":"k1"} gives "k1"; phone "0813" gives "" because it has no entry. A
     * blank phone returns "" before the map is parsed, so an entry saved under "-1" is never
     * returned here.
     */
    public final String getOtpKeyForPhone() {
        String phoneNumber2 = getPhoneNumber();
        // Blank values such as "   " are set to null so the next check treats them like a missing
        // number.
        if (phoneNumber2 != null && StringsKt.isBlank(phoneNumber2)) {
            phoneNumber2 = null;
        }
        boolean z = false;
        // Covers both null and blank; at this point a blank value has already become null.
        if (phoneNumber2 == null || StringsKt.isBlank(phoneNumber2)) {
            z = true;
        }
        if (z) {
            return "";
        }
        // The whole JSON string is parsed on each call; a missing entry gives null, which is
        // returned as "".
        String str = getOtpKeyMap().get(phoneNumber2);
        return str == null ? "" : str;
    }

    // OTP keys are stored as a JSON object keyed by phone number
    public final Map<String, String> getOtpKeyMap() {
        // Reads the raw JSON string at index 34, which the constructor built with "{}", an empty
        // JSON object, as its third argument.
        String rawOtpKey = (String) this.otpKey$delegate.getValue(this, $$delegatedProperties[34]);
        // A plain Map.class would lose the String type arguments to erasure; the TypeToken
        // subclass records Map<String, String> so Gson can build the right map.
        Type type = new OtpKeyMapToken().getType();
        // setOtpKeyForPhone calls put and remove on the result, so the map Gson builds here has to
        // be mutable.
        Object obj = GsonConfig.getGson().fromJson(rawOtpKey, type);
        // Gson's fromJson returns null for a null or empty input; this check then throws instead
        // of returning a null map.
        Intrinsics.checkNotNullExpressionValue(obj, "GsonConfig.gson.fromJson(rawOtpKey, type)");
        // The cast is unchecked: it trusts the type token to have produced string keys and values.
        return (Map) obj;
    }

    /**
     * Reads the whole map, changes one entry and writes the whole map back as JSON. Starting from
     * {"0812":"k1"} with phone "0813" and "k2", the result is {"0812":"k1","0813":"k2"}. With
     * phone "0812" and "", the result is {"0813":"k2"}. The map is rewritten even when nothing
     * changed, for example "" with no phone number.
     */
    public final void setOtpKeyForPhone(String str) {
        String phoneNumber2 = getPhoneNumber();
        if (phoneNumber2 != null && StringsKt.isBlank(phoneNumber2)) {
            phoneNumber2 = null;
        }
        Map<String, String> otpKeyMap = getOtpKeyMap();
        boolean z = false;
        // areEqual is null-safe, so a null key does not count as "" and goes to the put branch.
        if (Intrinsics.areEqual(str, "")) {
            if (phoneNumber2 == null || StringsKt.isBlank(phoneNumber2)) {
                z = true;
            }
            // Removal happens only with a usable phone number; with no number the map is left as
            // it is and written back unchanged.
            if (!z && otpKeyMap.containsKey(phoneNumber2)) {
                otpKeyMap.remove(phoneNumber2);
            }
        } else {
            if (phoneNumber2 == null || StringsKt.isBlank(phoneNumber2)) {
                z = true;
            }
            // Without a phone number the key is stored under "-1"
            if (z) {
                // Every key set with no phone number lands on this same entry, so each such call
                // replaces the previous one. The entry stays there after a phone number is set
                // later.
                phoneNumber2 = "-1";
            }
            // put replaces any earlier key for the same phone number, so each number keeps at most
            // one OTP key.
            otpKeyMap.put(phoneNumber2, str);
        }
        // The edited map is serialized in full, so entries for other phone numbers are carried
        // over unchanged.
        String json = GsonConfig.getGson().toJson(otpKeyMap);
        Intrinsics.checkNotNullExpressionValue(json, "GsonConfig.gson.toJson(keyMap)");
        // Replaces the whole stored string at index 34; the earlier JSON is not merged, only
        // overwritten.
        this.otpKey$delegate.setValue(this, $$delegatedProperties[34], json);
    }

    /**
     * Builds one delegate per setting over the given store, in the same order as
     * $$delegatedProperties. The factory must match each entry's descriptor: stringPref for
     * String, booleanPref for Z, longPref for J and intPref for I; userId, for example, uses
     * longPref to match getUserId()J. Every accessor depends on these fields, so nothing may be
     * read before the constructor finishes.
     */
    public UserPreferences(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
        // The dev block from here to isDevProduction is the only group built with true as the
        // fourth argument.
        this.devHost$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, true, 3);
        this.devDomain$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, true, 3);
        this.devScheme$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, true, 3);
        this.devPort$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, true, 3);
        this.devClientId$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, true, 3);
        this.devClientSecret$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, true, 3);
        this.isDevProduction$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, true, 3);
        this.deviceAdId$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.isCacheDisabled$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.extraUserAgent$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.uniquePseudoID$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.strictCrashHandling$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.userId$delegate = PrefDelegates.longPref(sharedPreferences, null, 0L, false, 5);
        this.email$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.userName$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.fullname$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.isAgent$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.gender$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.token$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.campaignId$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.phoneNumber$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.isConfirmed$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.isShowPortfolio$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 5);
        this.lastPaymentMethod$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.isLogin$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        // These show-type flags, from isNeedShowPortfolioLinkingSheet to isShowCoachMarkSwitch,
        // and showSoftUpdate at the end pass true as the third argument where the other boolean
        // delegates pass false.
        this.isNeedShowPortfolioLinkingSheet$delegate = PrefDelegates.booleanPref(sharedPreferences, null, true, false, 5);
        this.isShowPopUpOfferReferral$delegate = PrefDelegates.booleanPref(sharedPreferences, null, true, false, 5);
        this.isResetPopUpOfferReferral$delegate = PrefDelegates.booleanPref(sharedPreferences, null, true, false, 5);
        this.notificationToken$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.isShowTooltipSearch$delegate = PrefDelegates.booleanPref(sharedPreferences, null, true, false, 5);
        this.isShowCoachMarkSwitch$delegate = PrefDelegates.booleanPref(sharedPreferences, null, true, false, 5);
        this.lastUpdatePortfolio$delegate = PrefDelegates.longPref(sharedPreferences, null, 0L, false, 7);
        this.isFeatureStockEnabled$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.isKYCStockEnabled$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        // "{}" is an empty JSON object, the form getOtpKeyMap parses into a Map; it is the only
        // non-null string passed in this position.
        this.otpKey$delegate = PrefDelegates.stringPref(sharedPreferences, null, "{}", false, 5);
        this.ktpNumber$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.emailKyc$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.motherName$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.heirName$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.heirRelations$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.latestEducation$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.occupation$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.incomeLevel$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.sourceOfFund$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.investmentObjective$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.investmentExperience$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.correspondence$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.province$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.city$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.district$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.subDistrict$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.address$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.rt$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.rw$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.postalCode$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.bankName$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.bankAccount$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.bankAccountOwner$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.bankBranch$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.fundSource1$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.fundSource2$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.imageKtpPath$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.imageNpwpPath$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.imageSignaturePath$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.imageKtpWithSelfiePath$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.imgKtpUploadSuccess$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.imgNpwpUploadSuccess$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.imgSignatureUploadSuccess$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.imgKtpWithSelfieUploadSuccess$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.hasTaxID$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.companyName$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.businessType$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.position$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.jobPeriod$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.haveNoTaxIDReason$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.taxIDNumber$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.companyProvince$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.companyCity$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.companyDistrict$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.companySubDistrict$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.companyAddress$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.companyRW$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.companyRT$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.companyPostalCode$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.bankRDNName$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.bankRDNAccountNumber$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.bankRDNAccountName$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.hasBankRDN$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.tncCheck$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.tncBankRDNCheck$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.fatca1$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.fatca2$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.fatca3$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.fatca4$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.info1$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.info2$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.info3$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.info4$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.info5$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.info6$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        this.info7$delegate = PrefDelegates.stringPref(sharedPreferences, null, null, false, 7);
        this.subscriptionCounter$delegate = PrefDelegates.intPref(sharedPreferences, null, 0, false, 7);
        this.redemptionCounter$delegate = PrefDelegates.intPref(sharedPreferences, null, 0, false, 7);
        this.isTrackerLoggingEnabled$delegate = PrefDelegates.booleanPref(sharedPreferences, null, false, false, 7);
        // getSoftUpdateCounter casts the value straight to Long rather than Number, so this
        // delegate has to stay a longPref.
        this.softUpdateCounter$delegate = PrefDelegates.longPref(sharedPreferences, null, 0L, false, 7);
        this.showSoftUpdate$delegate = PrefDelegates.booleanPref(sharedPreferences, null, true, false, 5);
        // The alias fields are copied only after the delegates they alias have been assigned
        // above. From then on, each alias and its ...$delegate field refer to the same delegate
        // object.
        this.strictCrashHandling = this.strictCrashHandling$delegate;
        this.uniquePseudoID = this.uniquePseudoID$delegate;
        this.usernameDelegate = this.userName$delegate;
        this.emailDelegate = this.email$delegate;
    }
    /** The strict-crash-handling and unique-id delegates under the names the start's lambdas read. */
    public final ReadWriteProperty strictCrashHandling;
    /**
     * The same delegate as uniquePseudoID$delegate, so a value written by setUniqueId is seen
     * through either field.
     */
    public final ReadWriteProperty uniquePseudoID;

    /** The user name and e-mail delegates and the properties, under the names the search config reads. */
    public static final KProperty[] PROPERTIES = $$delegatedProperties;
    /**
     * The same delegate objects as userName$delegate and email$delegate, which applyUserProfile
     * writes and clearAuth's "userName" and "email" keys remove.
     */
    public final ReadWriteProperty usernameDelegate;
    public final ReadWriteProperty emailDelegate;

    /** Whether a user is signed in (isLogin), as the deep-link router and the home banners ask. */
    public final boolean isLoggedIn() {
        // Returns the index 24 flag through isLogin. isPagerListEnabled and isLogin2 return the
        // same value, so all three change together.
        return isLogin();
    }

    /** How often the redemption checkout has shown its near-cut-off terms sheet (it stops at five). */
    public final int getRedemptionCounter() {
        // Index 102, right after subscriptionCounter; it is read through Number.intValue, like the
        // other int counter.
        return ((Number) this.redemptionCounter$delegate.getValue(this, $$delegatedProperties[102])).intValue();
    }

    /**
     * No cap is applied here; any limit on the count is up to the caller, which passes the new
     * value in.
     */
    public final void setRedemptionCounter(int count) {
        this.redemptionCounter$delegate.setValue(this, $$delegatedProperties[102], Integer.valueOf(count));
    }

    /** Whether the transaction tab shows its pager list, which it does for a signed-in user (main navigation asks). */
    public final boolean isPagerListEnabled() {
        // No separate setting is stored for this; the result is isLogin's flag at index 24.
        return isLogin();
    }

    /** Whether a user is signed in, under the name the browser launcher and the checkout read it by. */
    public final boolean isLogin2() {
        // A third name for the same index 24 flag that isLogin reads.
        return isLogin();
    }

    /** Whether the soft-update prompt may show (index 105 of the delegated properties). */
    public final boolean getShowSoftUpdate() {
        // Index 105, the same index setShowSoftUpdate writes.
        return ((Boolean) this.showSoftUpdate$delegate.getValue(this, $$delegatedProperties[105])).booleanValue();
    }

    /** When the soft-update prompt last showed, in epoch millis (index 104). */
    public final long getSoftUpdateCounter() {
        // Cast directly to Long, unlike the other long getters here, which unbox through Number.
        return ((Long) this.softUpdateCounter$delegate.getValue(this, $$delegatedProperties[104])).longValue();
    }

    /**
     * Boxes to Long, which the getter's direct Long cast needs.
     */
    public final void setSoftUpdateCounter(long j) {
        this.softUpdateCounter$delegate.setValue(this, $$delegatedProperties[104], Long.valueOf(j));
    }

    /** The delegated properties under the name the start's preference lambdas read them by. */
    public static final KProperty[] properties = $$delegatedProperties;

    /**
     * The only instance, since the constructor is private.
     */
    public static final Companion Companion = new Companion();

    /** Holder of the class-level members, as Kotlin callers name them. */
    public static final class Companion {
        /**
         * Private, so no further instances can be created outside this class.
         */
        private Companion() {
        }
    }

    /**
     * Index 18. setToken writes it, and clearAuth removes the "token" key, while applyUserProfile
     * leaves it alone.
     */
    public final String getToken() {
        return (String) this.token$delegate.getValue(this, $$delegatedProperties[18]);
    }

    /**
     * Index 19. clearAuth's key list leaves it out, so it survives a logout.
     */
    public final String getCampaignId() {
        return (String) this.campaignId$delegate.getValue(this, $$delegatedProperties[19]);
    }

    /**
     * The dev getters read indices 3 to 5 (port, client id, client secret), after devScheme at 2.
     */
    public final String getDevPort() {
        return (String) this.devPort$delegate.getValue(this, $$delegatedProperties[3]);
    }

    public final String getDevClientId() {
        return (String) this.devClientId$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final String getDevClientSecret() {
        return (String) this.devClientSecret$delegate.getValue(this, $$delegatedProperties[5]);
    }

    /**
     * Index 6 closes the dev block; it is the only boolean built with the dev group's true fourth
     * argument.
     */
    public final boolean isDevProduction() {
        return ((Boolean) this.isDevProduction$delegate.getValue(this, $$delegatedProperties[6])).booleanValue();
    }

    /** The device's unique pseudo id (index 10), under the name the preferences config reads. */
    public final String getUniqueId() {
        // Index 10, uniquePseudoID. The alias field uniquePseudoID holds this same delegate.
        return (String) this.uniquePseudoID$delegate.getValue(this, $$delegatedProperties[10]);
    }

    /**
     * Writes the same index 10 that getUniqueId reads; the value is passed through without a null
     * check.
     */
    public final void setUniqueId(String str) {
        this.uniquePseudoID$delegate.setValue(this, $$delegatedProperties[10], str);
    }

    /**
     * Index 11. The strictCrashHandling alias field holds this same delegate.
     */
    public final boolean isStrictCrashHandling() {
        return ((Boolean) this.strictCrashHandling$delegate.getValue(this, $$delegatedProperties[11])).booleanValue();
    }

    /** The messaging token (index 28, notificationToken), as the start stores it. */
    public final String getFcmToken() {
        // Delegates to getNotificationToken instead of reading index 28 itself, so both names
        // always agree.
        return getNotificationToken();
    }

    /**
     * Writes index 28 directly through the notificationToken delegate that getNotificationToken
     * and getFcmToken read.
     */
    public final void setFcmToken(String str) {
        this.notificationToken$delegate.setValue(this, $$delegatedProperties[28], str);
    }

    /** Marks the account signed in (index 24, isLogin), as registration does once it succeeds. */
    public final void setLogin(boolean z) {
        // Sets only the flag at index 24; token and identity are written separately, through
        // setToken and applyUserProfile.
        this.isLogin$delegate.setValue(this, $$delegatedProperties[24], Boolean.valueOf(z));
    }

    /**
     * Index 18; accepts null, unlike setPhoneNumber.
     */
    public final void setToken(String str) {
        this.token$delegate.setValue(this, $$delegatedProperties[18], str);
    }

    /**
     * Writes index 7, which getDeviceAdId reads back; clearAuth does not remove it.
     */
    public final void setDeviceAdId(String str) {
        this.deviceAdId$delegate.setValue(this, $$delegatedProperties[7], str);
    }
}
