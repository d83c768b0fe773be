/*
 * Virtual-account details: a success flag, the account number string and the institution name,
 * read by Gson; success reads false when absent.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DanaVaParams implements Serializable {

    @SerializedName("success")
    public boolean success;

    @SerializedName("virtual_account_number")
    public String virtualAccountNumber;

    @SerializedName("inst_name")
    public String instName;
}
