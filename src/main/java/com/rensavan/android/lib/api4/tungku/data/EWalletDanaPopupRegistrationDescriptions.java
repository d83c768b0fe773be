package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;

/**
 * Title and description pair listed in the popup features.
 */
public class EWalletDanaPopupRegistrationDescriptions implements Serializable {

    @b_2("title")
    public String title;

    @b_2("description")
    public String description;
}
