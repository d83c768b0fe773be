package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;

/**
 * Registration redirect and finish URLs.
 */
public class EWalletDanaRegistration implements Serializable {

    @b_2("redirect_url")
    public String redirectUrl;

    @b_2("finish_url")
    public String finishUrl;
}
