/*
 * One credit mutation with creation time, credit or debit type, amount, remaining available
 * amount, description and status. Two groups of string constants list the expected values of type
 * and of status.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

public class EWalletDanaCreditMutation implements Serializable {

    /**
     * Values expected in type.
     */
    public static final String CREDIT = "credit";
    public static final String DEBIT = "debit";

    @Retention(RetentionPolicy.SOURCE)
    public @interface Types {
    }

    /**
     * Values expected in status, covering issuing, redeeming, refund, expiry and revocation.
     */
    public static final String ISSUING = "issuing";
    public static final String REDEEMING = "redeeming";
    public static final String REFUND = "refund";
    public static final String EXPIRED = "expired";
    public static final String REVOKED = "revoked";

    @Retention(RetentionPolicy.SOURCE)
    public @interface Statuses {
    }

    @SerializedName("created_at")
    public Date createdAt;

    @SerializedName("type")
    public String type;

    @SerializedName("amount")
    public long amount;

    /**
     * Tracked apart from amount; both are primitive longs and read as 0 when absent.
     */
    @SerializedName("available_amount")
    public long availableAmount;

    @SerializedName("description")
    public String description;

    @SerializedName("status")
    public String status;
}
