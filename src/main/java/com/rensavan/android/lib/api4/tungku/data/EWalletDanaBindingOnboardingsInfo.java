package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;

/**
 * Single title shown for the binding step.
 */
public class EWalletDanaBindingOnboardingsInfo implements Serializable {

    @b_2("title")
    public String title;
}
