/*
 * Gson-mapped offer data with a shown flag and register and finish URLs, each bound to its
 * snake_case JSON key; shown reads false when absent.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BindingDanaOfferData implements Serializable {

    @SerializedName("shown")
    public boolean shown;

    @SerializedName("register_url")
    public String registerUrl;

    @SerializedName("finish_url")
    public String finishUrl;
}
