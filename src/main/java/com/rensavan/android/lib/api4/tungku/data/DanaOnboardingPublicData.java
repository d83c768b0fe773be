/*
 * Public onboarding payload holding a reference type string and one nested activation promo
 * object, both read by Gson from their JSON keys.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("unused")
public class DanaOnboardingPublicData implements Serializable {

    /**
     * Both constants hold the same string, so comparing referenceType against either one gives the
     * same result.
     */
    public static final String REFERENCE_TYPE = "activation_promo";
    public static final String ACTIVATION_PROMO = "activation_promo";

    @Retention(RetentionPolicy.SOURCE)
    public @interface ReferenceTypes {
    }

    @SerializedName("reference_type")
    public String referenceType;

    @SerializedName("activation_promo")
    public DanaActivationOnboardingsInfo activationPromo;
}
