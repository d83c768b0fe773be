/*
 * One payment method offered for a payment, as Gson reads it: option and method codes, an enable
 * flag with a reason, an optional balance and optional coupons. The constants list the string
 * codes expected in payOption and payMethod, covering balance, over-the-counter, card and many
 * virtual-account variants. Nullable fields are boxed or object types, so missing data stays null
 * instead of turning into a default.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@SuppressWarnings("unused")
public class DanaPayMethodView implements Serializable {

    /**
     * Broad method codes, one per payment channel.
     */
    public static final String BALANCE = "balance";
    public static final String VIRTUAL_ACCOUNT = "virtual_account";
    public static final String OTC = "otc";

    /**
     * Same card codes, with the same strings, as those declared in DanaPayCardOptionView, so
     * values match across both classes.
     */
    public static final String DEBIT_CARD_VISA = "debit_card_visa";
    public static final String DEBIT_CARD_MASTER = "debit_card_master";
    public static final String CREDIT_CARD_VISA = "credit_card_visa";
    public static final String CREDIT_CARD_MASTER = "credit_card_master";

    public static final String DEBIT_CARD = "debit_card";
    public static final String CREDIT_CARD = "credit_card";

    /**
     * Over-the-counter option code naming a specific outlet.
     */
    public static final String OTC_ALFAMART = "otc_alfamart";

    /**
     * Virtual-account option codes all begin with virtual_account_; some banks have a second code
     * ending in 2, and each is a distinct value to compare against.
     */
    public static final String VIRTUAL_ACCOUNT_PANI = "virtual_account_pani";
    public static final String VIRTUAL_ACCOUNT_PANI2 = "virtual_account_pani2";
    public static final String VIRTUAL_ACCOUNT_BNI = "virtual_account_bni";
    public static final String VIRTUAL_ACCOUNT_MANDIRI = "virtual_account_mandiri";

    public static final String VIRTUAL_ACCOUNT_CIMB = "virtual_account_cimb";

    public static final String VIRTUAL_ACCOUNT_BRI = "virtual_account_bri";

    public static final String VIRTUAL_ACCOUNT_BDMN = "virtual_account_bdmn";
    public static final String VIRTUAL_ACCOUNT_BDMN2 = "virtual_account_bdmn2";

    public static final String VIRTUAL_ACCOUNT_BSIM = "virtual_account_bsim";
    public static final String VIRTUAL_ACCOUNT_BSIM2 = "virtual_account_bsim2";

    public static final String VIRTUAL_ACCOUNT_BCA = "virtual_account_bca";

    public static final String VIRTUAL_ACCOUNT_BNLI = "virtual_account_bnli";
    public static final String VIRTUAL_ACCOUNT_BNLI2 = "virtual_account_bnli2";

    public static final String VIRTUAL_ACCOUNT_OTR = "virtual_account_otr";
    public static final String VIRTUAL_ACCOUNT_OTR2 = "virtual_account_otr2";

    public static final String VIRTUAL_ACCOUNT_BTN = "virtual_account_btn";
    public static final String VIRTUAL_ACCOUNT_BTN2 = "virtual_account_btn2";

    public static final String VIRTUAL_ACCOUNT_MAYBANK = "virtual_account_maybank";
    public static final String VIRTUAL_ACCOUNT_MAYBANK2 = "virtual_account_maybank2";

    @Retention(RetentionPolicy.SOURCE)
    public @interface PayOptions {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PayMethods {
    }

    /**
     * Holds one of the option codes above; compare with equals because it is a String.
     */
    @SerializedName("pay_option")
    public String payOption;

    /**
     * Primitive, so a missing key reads as false.
     */
    @SerializedName("enable_status")
    public boolean enableStatus;

    @SerializedName("disable_reason")
    public String disableReason;

    /**
     * Boxed Long so a missing balance stays null; unboxing it into a long without a null check
     * throws NullPointerException.
     */
    @SerializedName("account_balance")
    public Long accountBalance; // nullable

    @SerializedName("pay_method")
    public String payMethod;

    /**
     * Null when the key is absent; an empty JSON array gives an empty list instead.
     */
    @SerializedName("coupons")
    public List<DanaCouponInfo> coupons; // nullable
}
