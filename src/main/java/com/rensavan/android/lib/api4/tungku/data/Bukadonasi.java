package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;

/**
 * Amounts and id are primitive longs; they are never null, and a new instance holds 0 until set.
 */
public class Bukadonasi implements Serializable {

    @b_2("eligible")
    public boolean eligible;

    @b_2("amount")
    public long amount;

    @b_2("campaign_slug")
    public String campaignSlug;

    @b_2("available_credits")
    public long availableCredits;

    @b_2("max_donation")
    public long maxDonation;

    @b_2("id")
    public long id;

    @b_2("title")
    public String title;

    @b_2("description")
    public String description;
}
