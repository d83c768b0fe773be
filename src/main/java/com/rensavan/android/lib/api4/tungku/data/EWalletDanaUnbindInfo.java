package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * unbindType takes one of the values below; redirectUrl comes with it.
 */
public class EWalletDanaUnbindInfo implements Serializable {

    public static final String DIRECT = "direct";
    public static final String UNDIRECT = "undirect";

    @Retention(RetentionPolicy.SOURCE)
    public @interface UnbindTypes {
    }

    @b_2("unbind_type")
    public String unbindType;

    @b_2("redirect_url")
    public String redirectUrl;

    @b_2("description")
    public String description;

    /**
     * Terms arrive as a list with one string per entry.
     */
    @b_2("tnc")
    public List<String> tnc;
}
