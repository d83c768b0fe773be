package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;

/**
 * Image and text for the activation promo in DanaOnboardingPublicData.
 */
public class DanaActivationOnboardingsInfo implements Serializable {

    @b_2("image")
    public String image;

    @b_2("description")
    public String description;
}
