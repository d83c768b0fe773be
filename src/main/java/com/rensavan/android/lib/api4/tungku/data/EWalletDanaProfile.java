package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("unused")
public class EWalletDanaProfile implements Serializable {

    /**
     * kyc_status values.
     */
    public static final String PRE_VERIFIED = "pre_verified";
    public static final String INITIATED = "initiated";
    public static final String VERIFIED = "verified";

    @Retention(RetentionPolicy.SOURCE)
    public @interface KycStatuses {}

    @b_2("balance")
    public long balance;

    @b_2("kyc_status")
    public String kycStatus;

    /**
     * Boolean despite the name; the masked id string is in maskDanaId.
     */
    @b_2("public_dana_id")
    public boolean publicDanaId;

    /**
     * Kept as a plain string; GettingDanaPaymentDetailsData has a separate OTT_INVALID order
     * status.
     */
    @b_2("ott")
    public String ott;

    @b_2("mask_dana_id")
    public String maskDanaId;

    @b_2("transaction_url")
    public String transactionUrl;

    @b_2("topup_url")
    public String topupUrl;

    @b_2("mini_dana_url")
    public String miniDanaUrl;
}
