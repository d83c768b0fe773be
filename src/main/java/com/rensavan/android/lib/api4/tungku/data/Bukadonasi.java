/*
 * Gson-mapped donation details: eligibility, amount, campaign slug, credit and maximum figures,
 * id, title and description. Every number is a primitive long, so a key missing from the JSON
 * reads as 0, not null, and callers cannot tell absent from zero.
 */
package com.rensavan.android.lib.api4.tungku.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Bukadonasi implements Serializable {

    @SerializedName("eligible")
    public boolean eligible;

    /**
     * Kept as a long, like the other amounts here, so values above the int range still fit.
     */
    @SerializedName("amount")
    public long amount;

    @SerializedName("campaign_slug")
    public String campaignSlug;

    @SerializedName("available_credits")
    public long availableCredits;

    @SerializedName("max_donation")
    public long maxDonation;

    @SerializedName("id")
    public long id;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;
}
