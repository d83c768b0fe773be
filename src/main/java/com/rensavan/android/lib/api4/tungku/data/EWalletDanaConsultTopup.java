package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;

/**
 * Top-up bounds; both are primitives and read 0 until set.
 */
public class EWalletDanaConsultTopup implements Serializable {

    @b_2("min_amount")
    public long minAmount;

    @b_2("max_amount")
    public long maxAmount;
}
