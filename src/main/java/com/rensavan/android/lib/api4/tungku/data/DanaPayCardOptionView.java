package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("unused")
public class DanaPayCardOptionView implements Serializable {

    /**
     * pay_option values for cards; DanaPayMethodView repeats the same strings, so keep both in
     * step.
     */
    public static final String DEBIT_CARD_VISA = "debit_card_visa";
    public static final String DEBIT_CARD_MASTER = "debit_card_master";
    public static final String CREDIT_CARD_VISA = "credit_card_visa";
    public static final String CREDIT_CARD_MASTER = "credit_card_master";

    /**
     * pay_method values that group the card options above into debit or credit.
     */
    public static final String DEBIT_CARD = "debit_card";
    public static final String CREDIT_CARD = "credit_card";

    /**
     * Both markers are dropped at compile time and hold no values, so they check nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayOptions {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PayMethods {
    }

    @b_2("pay_option")
    public String payOption;

    @b_2("card_bin")
    public String cardBin;

    @b_2("masked_card_no")
    public String maskedCardNo;

    @b_2("binding_id")
    public String bindingId;

    @b_2("inst_id")
    public String instId;

    @b_2("inst_name")
    public String instName;

    /**
     * Month and year are primitive longs and read 0 until set.
     */
    @b_2("expiry_month")
    public long expiryMonth;

    @b_2("expiry_year")
    public long expiryYear;

    @b_2("extend_info")
    public String extendInfo;

    @b_2("card_index_no")
    public String cardIndexNo;

    @b_2("enable_status")
    public boolean enableStatus;

    @b_2("disable_reason")
    public String disableReason;

    @b_2("card_scheme")
    public String cardScheme;

    @b_2("image_url")
    public String imageUrl;

    @b_2("pay_method")
    public String payMethod;
}
