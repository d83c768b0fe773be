package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;
import java.util.Date;

/**
 * Base for types that carry created and updated times; EWalletBukadanaMutation inherits both.
 */
public class DanaCommonTimestamp implements Serializable {

    @b_2("created_at")
    public Date createdAt;

    @b_2("updated_at")
    public Date updatedAt;
}
