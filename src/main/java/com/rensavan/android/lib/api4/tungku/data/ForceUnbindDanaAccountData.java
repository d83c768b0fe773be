package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;

/**
 * Holds only a message string for the forced unbind.
 */
public class ForceUnbindDanaAccountData implements Serializable {
    @b_2("message")
    public String message;
}
