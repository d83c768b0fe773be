package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@SuppressWarnings("unused")
public class GettingDanaPaymentDetailsData implements Serializable {

    /**
     * Coarse payment method values; DanaPayMethodView uses the same strings.
     */
    public static final String BALANCE = "balance";
    public static final String VIRTUAL_ACCOUNT = "virtual_account";
    public static final String DEBIT_CARD = "debit_card";
    public static final String CREDIT_CARD = "credit_card";

    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentMethods {
    }

    /**
     * Values for order_status; the empty string returned for a null status matches none of them.
     */
    public static final String SUCCESS = "success";
    public static final String PENDING = "pending";
    public static final String FATAL_FAILURE = "fatal_failure";
    public static final String PAID = "paid";
    public static final String OTT_INVALID = "ott_invalid";

    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderStatuses {
    }

    public static class VirtualAccount implements Serializable {

        public static class InstructionItem implements Serializable {

            @b_2("method")
            public String method;

            @b_2("policy")
            public String policy;
        }

        @b_2("number")
        public String number;

        @b_2("bank")
        public String bank;

        @b_2("logo_url")
        public String logoUrl;

        @b_2("instruction")
        public List<InstructionItem> instruction;
    }

    @b_2("id")
    public long id;

    @b_2("order_id")
    public String orderId;

    /**
     * Stores an empty string in place of null, so later reads of the public field also see it;
     * never returns null.
     */
    public String getOrderStatus() {
        if (orderStatus == null) orderStatus = "";
        return orderStatus;
    }

    @b_2("order_status")
    public String orderStatus;

    /**
     * Marker with no constants of its own; sdkResponse is a plain String.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SdkResponses {
    }

    @b_2("payment_method")
    public String paymentMethod;

    @b_2("sdk_response")
    public String sdkResponse;

    @b_2("bukadana")
    public boolean bukadana;

    @b_2("virtual_account")
    public VirtualAccount virtualAccount; // nullable

    @b_2("expected_coupon_code")
    public String expectedCouponCode; // nullable

    @b_2("expected_coupon_name")
    public String expectedCouponName; // nullable

    /**
     * Boxed and nullable, while couponAmount is a primitive that reads 0 until set.
     */
    @b_2("expected_coupon_amount")
    public Long expectedCouponAmount; // nullable

    @b_2("coupon_amount")
    public long couponAmount;
}
