/*
 * Gson-mapped menu description: a list under "menus", where each item has an icon URL, a label and
 * an on_click string.
 */
package com.rensavan.android.lib.browser;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserMenu implements Serializable {
    @SerializedName("menus")
    private final List<MenuItem> menus;

    /**
     * Only Gson fills these fields, since there are no setters. A getter returns null for any key
     * the JSON lacks.
     */
    public static final class MenuItem implements Serializable {
        @SerializedName("icon_url")
        private String iconUrl;
        @SerializedName("label")
        private String label;
        @SerializedName("on_click")
        private String onClick;

        public final String getIconUrl() {
            return this.iconUrl;
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getOnClick() {
            return this.onClick;
        }
    }

    /**
     * Starts with Kotlin's immutable empty list, so getMenus returns an empty list rather than
     * null when the JSON has no "menus" key.
     */
    public BrowserMenu() {
        List menus = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(menus, "menus");
        this.menus = menus;
    }

    public final List<MenuItem> getMenus() {
        return this.menus;
    }
}
