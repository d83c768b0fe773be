package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;
import java.util.List;

/**
 * Popup header plus a list of feature entries.
 */
public class EWalletDanaPopupRegistrationOnboardingsInfo implements Serializable {

    @b_2("title")
    public String title;

    @b_2("subtitle")
    public String subtitle;

    @b_2("features")
    public List<EWalletDanaPopupRegistrationDescriptions> features;
}
