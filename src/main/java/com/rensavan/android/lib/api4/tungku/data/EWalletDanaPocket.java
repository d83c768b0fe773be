package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

@SuppressWarnings("unused")
public class EWalletDanaPocket implements Serializable {

    /**
     * Values for the pocket type.
     */
    public static final String VOUCHER = "voucher";
    public static final String COUPON = "coupon";
    public static final String TICKET = "ticket";

    @Retention(RetentionPolicy.SOURCE)
    public @interface PocketTypes {}

    /**
     * Status values; two marker annotations follow, and neither states which of these it covers.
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

    @b_2("pocket_id")
    public String pocketId;

    @b_2("label")
    public String label;

    @b_2("sub_label")
    public String subLabel;

    @b_2("tnc")
    public String tnc;

    @b_2("how_to")
    public String howTo;

    @b_2("banner_img_url")
    public String bannerImgUrl;

    @b_2("expiry_time")
    public Date expiryTime;

    @b_2("extend_info")
    public ExtendInfo extendInfo;

    /**
     * extendInfo itself and availableAmount inside it can each be null, so check both before use.
     */
    public static class ExtendInfo implements Serializable {

        @b_2("available_amount")
        public Long availableAmount; // nullable
    }
}
