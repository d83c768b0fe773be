package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;

/**
 * Same three fields as PopupRegistrationData; the two types share no base, so edit each
 * separately.
 */
public class BindingDanaOfferData implements Serializable {

    @b_2("shown")
    public boolean shown;

    @b_2("register_url")
    public String registerUrl;

    @b_2("finish_url")
    public String finishUrl;
}
