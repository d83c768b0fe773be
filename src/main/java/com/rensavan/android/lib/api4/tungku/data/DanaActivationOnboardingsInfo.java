/*
 * Pairs an image string with a description, each read by Gson from its own JSON key.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DanaActivationOnboardingsInfo implements Serializable {

    @SerializedName("image")
    public String image;

    @SerializedName("description")
    public String description;
}
