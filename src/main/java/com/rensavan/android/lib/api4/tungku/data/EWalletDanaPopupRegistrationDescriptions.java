/*
 * Title and description pair, each read by Gson from its key; lists of these appear in the popup
 * registration info.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EWalletDanaPopupRegistrationDescriptions implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;
}
