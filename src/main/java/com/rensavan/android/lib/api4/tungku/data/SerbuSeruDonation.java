/*
 * Gson fills eligible from the JSON key of the same name, and the flag stays false when that key
 * is absent.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Eligibility flag for the serbu-seru donation, carried inside ConsultDonationData.
 */
public class SerbuSeruDonation implements Serializable {

    @SerializedName("eligible")
    public boolean eligible;
}
