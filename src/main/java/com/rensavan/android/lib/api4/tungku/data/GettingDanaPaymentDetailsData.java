/*
 * Payment detail record: ids, order status, payment method, SDK response, an optional virtual
 * account and coupon fields. Constants list the expected paymentMethod and orderStatus strings.
 * getOrderStatus gives callers a non-null status by replacing a missing one with an empty string.
 * Nullable fields use object or boxed types, while couponAmount is a primitive that defaults to 0.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@SuppressWarnings("unused")
public class GettingDanaPaymentDetailsData implements Serializable {

    /**
     * Values expected in paymentMethod.
     */
    public static final String BALANCE = "balance";
    public static final String VIRTUAL_ACCOUNT = "virtual_account";
    public static final String DEBIT_CARD = "debit_card";
    public static final String CREDIT_CARD = "credit_card";

    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentMethods {
    }

    /**
     * Values expected in orderStatus, read through getOrderStatus.
     */
    public static final String SUCCESS = "success";
    public static final String PENDING = "pending";
    public static final String FATAL_FAILURE = "fatal_failure";
    public static final String PAID = "paid";
    public static final String OTT_INVALID = "ott_invalid";

    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderStatuses {
    }

    /**
     * Virtual-account payment details with number, bank, logo URL and a list of instruction items,
     * each holding a method and a policy string.
     */
    public static class VirtualAccount implements Serializable {

        public static class InstructionItem implements Serializable {

            @SerializedName("method")
            public String method;

            @SerializedName("policy")
            public String policy;
        }

        @SerializedName("number")
        public String number;

        @SerializedName("bank")
        public String bank;

        @SerializedName("logo_url")
        public String logoUrl;

        @SerializedName("instruction")
        public List<InstructionItem> instruction;
    }

    @SerializedName("id")
    public long id;

    @SerializedName("order_id")
    public String orderId;

    /**
     * Writes an empty string into orderStatus when it is null, then returns it; for example, with
     * order_status absent from the JSON the first call stores and returns "". Direct field reads
     * before that first call still see null, so go through this method.
     */
    public String getOrderStatus() {
        if (orderStatus == null) orderStatus = "";
        return orderStatus;
    }

    /**
     * Public and set directly by Gson; stays null when the key is missing until getOrderStatus
     * replaces it.
     */
    @SerializedName("order_status")
    public String orderStatus;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SdkResponses {
    }

    @SerializedName("payment_method")
    public String paymentMethod;

    @SerializedName("sdk_response")
    public String sdkResponse;

    @SerializedName("bukadana")
    public boolean bukadana;

    /**
     * Null unless the payment has virtual-account details.
     */
    @SerializedName("virtual_account")
    public VirtualAccount virtualAccount; // nullable

    @SerializedName("expected_coupon_code")
    public String expectedCouponCode; // nullable

    @SerializedName("expected_coupon_name")
    public String expectedCouponName; // nullable

    /**
     * Boxed, so an absent expected amount stays null, while couponAmount below reads 0.
     */
    @SerializedName("expected_coupon_amount")
    public Long expectedCouponAmount; // nullable

    /**
     * Primitive long, so an absent coupon_amount reads as 0.
     */
    @SerializedName("coupon_amount")
    public long couponAmount;
}
