package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;
import java.util.Date;

/**
 * Same fields as PopupRegistrationData plus the expiry time of the offered credit.
 */
public class DanaPopupBindingCredit implements Serializable {

    @b_2("shown")
    public boolean shown;

    @b_2("register_url")
    public String registerUrl;

    @b_2("finish_url")
    public String finishUrl;

    @b_2("credit_expired_at")
    public Date creditExpiredAt;
}
