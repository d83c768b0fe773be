/*
 * Parameters for an SDK call: a numeric reference id, an SDK type string, nested virtual-account
 * data and a response code. DanaSdkResponse extends it, so these fields and their JSON keys are
 * also read for that type.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DanaSdkParams implements Serializable {

    /**
     * Only SDK type code declared here; compare it with sdkType.
     */
    public static final String PAYMENT = "payment";

    @Retention(RetentionPolicy.SOURCE)
    public @interface SdkTypes {
    }

    /**
     * Primitive long, so a missing reference_id reads as 0.
     */
    @SerializedName("reference_id")
    public long referenceId;

    @SerializedName("sdk_type")
    public String sdkType;

    /**
     * Nested object built by Gson from additional_data; null when that key is absent.
     */
    @SerializedName("additional_data")
    public DanaVaParams additionalData;

    @SerializedName("response_code")
    public String responseCode;
}
