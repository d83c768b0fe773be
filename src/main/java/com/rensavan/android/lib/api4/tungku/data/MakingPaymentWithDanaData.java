/*
 * Result of starting a payment: a string id, a redirect URL, a numeric payment id, callback and
 * back URLs, and a state string that should hold one of the declared state constants.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MakingPaymentWithDanaData implements Serializable {

    /**
     * Expected state values: redirected, completed or failed.
     */
    public static final String REDIRECTED = "redirected";
    public static final String COMPLETED = "completed";
    public static final String FAILED = "failed";

    @Retention(RetentionPolicy.SOURCE)
    public @interface States {
    }

    @SerializedName("id")
    public String id;

    @SerializedName("redirect_url")
    public String redirectUrl;

    /**
     * Numeric id kept apart from the string id above; it reads 0 when absent.
     */
    @SerializedName("dana_payment_id")
    public long danaPaymentId;

    @SerializedName("callback_url")
    public String callbackUrl;

    @SerializedName("back_url")
    public String backUrl;

    @SerializedName("state")
    public String state;
}
