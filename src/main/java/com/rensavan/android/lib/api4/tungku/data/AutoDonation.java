/*
 * Holds one eligibility flag read by Gson from the JSON key eligible; if the key is absent, the
 * field keeps the boolean default false.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AutoDonation implements Serializable {

    @SerializedName("eligible")
    public boolean eligible;
}
