/*
 * Groups three donation payloads under their JSON keys; Gson builds each nested object, and a key
 * missing from the JSON leaves that field null.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsultDonationData implements Serializable {

    @SerializedName("serbu_seru_donation")
    public SerbuSeruDonation serbuSeruDonation;

    @SerializedName("auto_donation")
    public AutoDonation autoDonation;

    @SerializedName("bukadonasi")
    public Bukadonasi bukadonasi;
}
