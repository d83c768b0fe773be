/*
 * Feature entry with an image, a title and a description, each read by Gson from its own key; an
 * upgradeFeatures list holds these.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EWalletDanaKycOnboardingsInfo implements Serializable {

    @SerializedName("image")
    public String image;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;
}
