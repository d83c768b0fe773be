package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;

/**
 * One upgrade feature entry, listed in DanaOnboardingData.upgradeFeatures.
 */
public class EWalletDanaKycOnboardingsInfo implements Serializable {

    @b_2("image")
    public String image;

    @b_2("title")
    public String title;

    @b_2("description")
    public String description;
}
