package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

/**
 * Does not extend DanaCommonTimestamp and declares only created_at itself.
 */
public class EWalletDanaCreditMutation implements Serializable {

    public static final String CREDIT = "credit";
    public static final String DEBIT = "debit";

    @Retention(RetentionPolicy.SOURCE)
    public @interface Types {
    }

    /**
     * Values for status, separate from the credit or debit type.
     */
    public static final String ISSUING = "issuing";
    public static final String REDEEMING = "redeeming";
    public static final String REFUND = "refund";
    public static final String EXPIRED = "expired";
    public static final String REVOKED = "revoked";

    @Retention(RetentionPolicy.SOURCE)
    public @interface Statuses {
    }

    @b_2("created_at")
    public Date createdAt;

    @b_2("type")
    public String type;

    @b_2("amount")
    public long amount;

    /**
     * Kept beside amount as a separate value; neither is derived from the other here.
     */
    @b_2("available_amount")
    public long availableAmount;

    @b_2("description")
    public String description;

    @b_2("status")
    public String status;
}
