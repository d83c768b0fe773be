/*
 * Popup registration content: a title, a subtitle and a list of feature descriptions, which Gson
 * builds from a JSON array and leaves null when the key is absent.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EWalletDanaPopupRegistrationOnboardingsInfo implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("features")
    public List<EWalletDanaPopupRegistrationDescriptions> features;
}
