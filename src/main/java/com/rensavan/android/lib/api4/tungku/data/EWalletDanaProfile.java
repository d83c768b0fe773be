/*
 * Wallet profile with balance, KYC status, a public_dana_id flag, an ott string, a masked id and
 * three URLs, each read by Gson from its JSON key. The constants list the expected kycStatus
 * strings.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("unused")
public class EWalletDanaProfile implements Serializable {

    /**
     * Values expected in kycStatus; compare them with equals.
     */
    public static final String PRE_VERIFIED = "pre_verified";
    public static final String INITIATED = "initiated";
    public static final String VERIFIED = "verified";

    @Retention(RetentionPolicy.SOURCE)
    public @interface KycStatuses {}

    /**
     * Primitive long, so a missing balance reads as 0.
     */
    @SerializedName("balance")
    public long balance;

    @SerializedName("kyc_status")
    public String kycStatus;

    /**
     * Declared boolean, so the JSON value must be a boolean for Gson to read it; absent reads
     * false.
     */
    @SerializedName("public_dana_id")
    public boolean publicDanaId;

    @SerializedName("ott")
    public String ott;

    @SerializedName("mask_dana_id")
    public String maskDanaId;

    @SerializedName("transaction_url")
    public String transactionUrl;

    @SerializedName("topup_url")
    public String topupUrl;

    @SerializedName("mini_dana_url")
    public String miniDanaUrl;
}
