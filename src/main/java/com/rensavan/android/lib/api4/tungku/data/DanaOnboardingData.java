package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class DanaOnboardingData implements Serializable {

    /**
     * Value referenceType carries for this payload; DanaOnboardingPublicData defines a different
     * one.
     */
    public static final String REFERENCE_TYPE = "kyc";

    @b_2("reference_type")
    public String referenceType;

    @b_2("tnc_description")
    public String tncDescription;

    @b_2("binding_info")
    public EWalletDanaBindingOnboardingsInfo bindingInfo;

    @b_2("popup_registration_info")
    public EWalletDanaPopupRegistrationOnboardingsInfo popupRegistrationInfo;

    @b_2("upgrade_features")
    public List<EWalletDanaKycOnboardingsInfo> upgradeFeatures;
}
