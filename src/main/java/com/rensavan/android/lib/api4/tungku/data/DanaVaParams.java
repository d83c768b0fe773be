package com.rensavan.android.lib.api4.tungku.data;

import fi.b_2;

import java.io.Serializable;

/**
 * Virtual account result; number and institution name are plain strings.
 */
public class DanaVaParams implements Serializable {

    @b_2("success")
    public boolean success;

    @b_2("virtual_account_number")
    public String virtualAccountNumber;

    @b_2("inst_name")
    public String instName;
}
