/*
 * Holds a single title string read by Gson from the key title.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EWalletDanaBindingOnboardingsInfo implements Serializable {

    @SerializedName("title")
    public String title;
}
