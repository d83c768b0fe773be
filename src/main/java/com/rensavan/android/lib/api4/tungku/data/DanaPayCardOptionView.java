/*
 * One saved card offered for payment, as Gson reads it from JSON: option and method codes, card
 * identifiers, issuer, expiry, an enable flag with a disable reason, scheme and image. The string
 * constants list the codes that payOption and payMethod are expected to hold.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("unused")
public class DanaPayCardOptionView implements Serializable {

    /**
     * Option codes combine a card kind with a scheme, for example debit_card_visa.
     */
    public static final String DEBIT_CARD_VISA = "debit_card_visa";
    public static final String DEBIT_CARD_MASTER = "debit_card_master";
    public static final String CREDIT_CARD_VISA = "credit_card_visa";
    public static final String CREDIT_CARD_MASTER = "credit_card_master";

    /**
     * Method codes name only the card kind, without the scheme.
     */
    public static final String DEBIT_CARD = "debit_card";
    public static final String CREDIT_CARD = "credit_card";

    @Retention(RetentionPolicy.SOURCE)
    public @interface PayOptions {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PayMethods {
    }

    /**
     * Compare against the option constants above with equals, since these are plain strings.
     */
    @SerializedName("pay_option")
    public String payOption;

    @SerializedName("card_bin")
    public String cardBin;

    @SerializedName("masked_card_no")
    public String maskedCardNo;

    @SerializedName("binding_id")
    public String bindingId;

    @SerializedName("inst_id")
    public String instId;

    @SerializedName("inst_name")
    public String instName;

    /**
     * Month and year are separate longs; either reads as 0 when its key is missing.
     */
    @SerializedName("expiry_month")
    public long expiryMonth;

    @SerializedName("expiry_year")
    public long expiryYear;

    @SerializedName("extend_info")
    public String extendInfo;

    @SerializedName("card_index_no")
    public String cardIndexNo;

    /**
     * Reads false when the key is absent; disableReason is a separate string and may be null.
     */
    @SerializedName("enable_status")
    public boolean enableStatus;

    @SerializedName("disable_reason")
    public String disableReason;

    @SerializedName("card_scheme")
    public String cardScheme;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("pay_method")
    public String payMethod;
}
