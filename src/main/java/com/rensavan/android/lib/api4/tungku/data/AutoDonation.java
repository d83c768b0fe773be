package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;

/**
 * Eligibility flag for automatic donation, carried inside ConsultDonationData.
 */
public class AutoDonation implements Serializable {

    @b_2("eligible")
    public boolean eligible;
}
