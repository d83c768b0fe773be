/*
 * Registration redirect data: a redirect URL and a finish URL, each read by Gson from its key.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EWalletDanaRegistration implements Serializable {

    @SerializedName("redirect_url")
    public String redirectUrl;

    @SerializedName("finish_url")
    public String finishUrl;
}
