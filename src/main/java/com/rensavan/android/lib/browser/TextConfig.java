/*
 * Gson-mapped holder of one string under the JSON key "text". It has no setter, so it stays null
 * unless the JSON supplies it.
 */
package com.rensavan.android.lib.browser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class TextConfig implements Serializable {
    @SerializedName("text")
    private String text;

    public final String getText() {
        return this.text;
    }
}
