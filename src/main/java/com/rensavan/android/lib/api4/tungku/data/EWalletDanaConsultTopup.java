/*
 * Top-up amount bounds as two longs; this class does not check that min is not above max, and
 * either reads 0 when absent.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EWalletDanaConsultTopup implements Serializable {

    @SerializedName("min_amount")
    public long minAmount;

    @SerializedName("max_amount")
    public long maxAmount;
}
