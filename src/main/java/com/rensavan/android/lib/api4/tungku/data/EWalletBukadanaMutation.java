package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * created_at and updated_at come from DanaCommonTimestamp.
 */
public class EWalletBukadanaMutation extends DanaCommonTimestamp {

    /**
     * Values for type; EWalletDanaCreditMutation declares the same pair.
     */
    public static final String CREDIT = "credit";
    public static final String DEBIT = "debit";

    @Retention(RetentionPolicy.SOURCE)
    public @interface Types {
    }

    @b_2("id")
    public long id;

    @b_2("type")
    public String type;

    @b_2("amount")
    public long amount;

    @b_2("action_reference_no")
    public String actionReferenceNo;

    @b_2("action_reference_type")
    public String actionReferenceType;

    /**
     * Boxed Long, unlike id, so it can be null.
     */
    @b_2("action_reference_id")
    public Long actionReferenceId;

    @b_2("description")
    public String description;

    @b_2("action")
    public String action;
}
