/*
 * Gson-mapped holder for one string read from the JSON key back_action.
 */
package com.rensavan.android.lib.browser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class BackActionConfig implements Serializable {
    @SerializedName("back_action")
    private final String backAction;

    public BackActionConfig() {
        this(null, 1);
    }

    public BackActionConfig(String str, int mask) {
        this.backAction = null;
    }

    public final String getBackAction() {
        return this.backAction;
    }
}
