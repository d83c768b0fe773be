/*
 * One pocket item with id, labels, terms, how-to text, banner URL, expiry time and nested extra
 * info. The constants list pocket type codes and status codes as plain strings. Gson builds the
 * nested ExtendInfo from extend_info, and it also implements Serializable, so the whole object can
 * be serialized.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

@SuppressWarnings("unused")
public class EWalletDanaPocket implements Serializable {

    /**
     * Pocket type codes.
     */
    public static final String VOUCHER = "voucher";
    public static final String COUPON = "coupon";
    public static final String TICKET = "ticket";

    @Retention(RetentionPolicy.SOURCE)
    public @interface PocketTypes {}

    /**
     * Status codes; the two annotation types below declare no members and are kept only in source.
     */
    public static final String INIT = "init";
    public static final String EXPIRING = "expiring";
    public static final String READ = "read";
    public static final String UNREAD = "unread";
    public static final String REDEEMED = "redeemed";
    public static final String EXPIRED = "expired";
    public static final String INACTIVE = "inactive";
    public static final String REVOKED = "revoked";

    @Retention(RetentionPolicy.SOURCE)
    public @interface PocketStatuses {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface UserPocketStatuses {}

    @SerializedName("pocket_id")
    public String pocketId;

    @SerializedName("label")
    public String label;

    @SerializedName("sub_label")
    public String subLabel;

    @SerializedName("tnc")
    public String tnc;

    @SerializedName("how_to")
    public String howTo;

    @SerializedName("banner_img_url")
    public String bannerImgUrl;

    @SerializedName("expiry_time")
    public Date expiryTime;

    /**
     * Null when extend_info is absent, so check it before reading availableAmount.
     */
    @SerializedName("extend_info")
    public ExtendInfo extendInfo;

    /**
     * Static nested class, so Gson can create it without an enclosing pocket instance.
     */
    public static class ExtendInfo implements Serializable {

        /**
         * Boxed Long so a missing amount stays null rather than 0.
         */
        @SerializedName("available_amount")
        public Long availableAmount; // nullable
    }
}
