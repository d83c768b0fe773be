/*
 * Popup data for binding credit: a shown flag, register and finish URLs, and the credit expiry as
 * a Date, each read by Gson from its JSON key; the Date stays null when absent.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class DanaPopupBindingCredit implements Serializable {

    @SerializedName("shown")
    public boolean shown;

    @SerializedName("register_url")
    public String registerUrl;

    @SerializedName("finish_url")
    public String finishUrl;

    @SerializedName("credit_expired_at")
    public Date creditExpiredAt;
}
