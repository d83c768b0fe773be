package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;
import java.util.Date;

/**
 * Both Date fields may be null, and amount and minOrderAmount are primitives that read 0 until
 * set.
 */
public class DanaCouponInfo implements Serializable {

    @b_2("applicable")
    public boolean applicable;

    @b_2("recommended")
    public boolean recommended;

    @b_2("coupon_name")
    public String couponName;

    @b_2("coupon_id")
    public String couponId;

    @b_2("amount")
    public long amount;

    @b_2("active_time")
    public Date activeTime;

    @b_2("expiry_time")
    public Date expiryTime;

    @b_2("min_order_amount")
    public long minOrderAmount;
}
