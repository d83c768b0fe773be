/*
 * Carries one message string, read by Gson from the JSON key message.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChangeBoundPhoneNumberPreparationData implements Serializable {
    @SerializedName("message")
    public String message;
}
