/*
 * One balance mutation entry with id, credit or debit type, amount, action reference fields,
 * description and action. It extends DanaCommonTimestamp, so Gson also fills created_at and
 * updated_at from the same JSON object.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EWalletBukadanaMutation extends DanaCommonTimestamp {

    /**
     * Expected values of type; compare them with equals.
     */
    public static final String CREDIT = "credit";
    public static final String DEBIT = "debit";

    @Retention(RetentionPolicy.SOURCE)
    public @interface Types {
    }

    @SerializedName("id")
    public long id;

    @SerializedName("type")
    public String type;

    @SerializedName("amount")
    public long amount;

    @SerializedName("action_reference_no")
    public String actionReferenceNo;

    @SerializedName("action_reference_type")
    public String actionReferenceType;

    /**
     * Boxed Long, unlike id, so a missing reference id stays null instead of becoming 0.
     */
    @SerializedName("action_reference_id")
    public Long actionReferenceId;

    @SerializedName("description")
    public String description;

    @SerializedName("action")
    public String action;
}
