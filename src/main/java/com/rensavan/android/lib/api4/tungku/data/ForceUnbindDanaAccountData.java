/*
 * Carries one message string, read by Gson from the key message.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ForceUnbindDanaAccountData implements Serializable {
    @SerializedName("message")
    public String message;
}
