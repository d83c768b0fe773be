package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Base of DanaSdkResponse; referenceId here is a long, while the response's own id is a String.
 */
public class DanaSdkParams implements Serializable {

    /**
     * Only sdk_type value defined here.
     */
    public static final String PAYMENT = "payment";

    @Retention(RetentionPolicy.SOURCE)
    public @interface SdkTypes {
    }

    @b_2("reference_id")
    public long referenceId;

    @b_2("sdk_type")
    public String sdkType;

    @b_2("additional_data")
    public DanaVaParams additionalData;

    @b_2("response_code")
    public String responseCode;
}
