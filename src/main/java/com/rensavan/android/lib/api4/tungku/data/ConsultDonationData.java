package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;

/**
 * Groups three donation kinds; each nested object is null until set.
 */
public class ConsultDonationData implements Serializable {

    @b_2("serbu_seru_donation")
    public SerbuSeruDonation serbuSeruDonation;

    @b_2("auto_donation")
    public AutoDonation autoDonation;

    @b_2("bukadonasi")
    public Bukadonasi bukadonasi;
}
