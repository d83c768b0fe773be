package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * state takes one of the three values below.
 */
public class MakingPaymentWithDanaData implements Serializable {

    public static final String REDIRECTED = "redirected";
    public static final String COMPLETED = "completed";
    public static final String FAILED = "failed";

    @Retention(RetentionPolicy.SOURCE)
    public @interface States {
    }

    /**
     * id is a String and danaPaymentId a long; they are separate identifiers.
     */
    @b_2("id")
    public String id;

    @b_2("redirect_url")
    public String redirectUrl;

    @b_2("dana_payment_id")
    public long danaPaymentId;

    @b_2("callback_url")
    public String callbackUrl;

    @b_2("back_url")
    public String backUrl;

    @b_2("state")
    public String state;
}
