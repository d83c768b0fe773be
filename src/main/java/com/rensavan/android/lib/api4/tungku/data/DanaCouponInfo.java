/*
 * Describes one coupon: whether it applies and is recommended, its name and id, its amount and
 * minimum order amount, and its active and expiry times. Primitive fields default to false or 0
 * when a key is absent, while the Date fields stay null.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class DanaCouponInfo implements Serializable {

    @SerializedName("applicable")
    public boolean applicable;

    @SerializedName("recommended")
    public boolean recommended;

    @SerializedName("coupon_name")
    public String couponName;

    @SerializedName("coupon_id")
    public String couponId;

    /**
     * Compare with minOrderAmount in the same units; both are long, so large amounts fit without
     * overflow.
     */
    @SerializedName("amount")
    public long amount;

    @SerializedName("active_time")
    public Date activeTime;

    @SerializedName("expiry_time")
    public Date expiryTime;

    @SerializedName("min_order_amount")
    public long minOrderAmount;
}
