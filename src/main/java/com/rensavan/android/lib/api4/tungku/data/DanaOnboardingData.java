/*
 * Onboarding payload combining a reference type, terms text, binding and popup registration info,
 * and a list of upgrade feature entries, each filled by Gson from its snake_case JSON key.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class DanaOnboardingData implements Serializable {

    /**
     * Constant to compare against referenceType for this payload; the class itself never performs
     * that check.
     */
    public static final String REFERENCE_TYPE = "kyc";

    @SerializedName("reference_type")
    public String referenceType;

    @SerializedName("tnc_description")
    public String tncDescription;

    @SerializedName("binding_info")
    public EWalletDanaBindingOnboardingsInfo bindingInfo;

    @SerializedName("popup_registration_info")
    public EWalletDanaPopupRegistrationOnboardingsInfo popupRegistrationInfo;

    @SerializedName("upgrade_features")
    public List<EWalletDanaKycOnboardingsInfo> upgradeFeatures;
}
