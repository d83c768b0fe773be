/*
 * Gson-mapped toolbar description: a hidden flag, one left button and a list of right buttons.
 * Each button has an action string and an icon URL, and right buttons also have a label. The
 * transient iconDrawable and index fields on each button are skipped by Gson and by Java
 * serialization, so other code sets them after parsing.
 */
package com.rensavan.android.lib.browser;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarConfig implements Serializable {
    /**
     * Boxed, so a missing key leaves null, which callers must tell apart from false.
     */
    @SerializedName("hidden")
    private final Boolean hidden;
    @SerializedName("left_button")
    private final LeftButton leftButton;
    @SerializedName("right_buttons")
    private final List<RightButton> rightButtons;

    /**
     * Filled by Gson from action and icon_url; there are no setters.
     */
    public static final class LeftButton implements Serializable {
        @SerializedName("action")
        private String action;
        /**
         * Transient, so a drawable loaded for the icon is never serialized and is null again after
         * deserialization.
         */
        public transient Drawable iconDrawable;
        @SerializedName("icon_url")
        private String iconUrl;
        /**
         * Also transient, so it returns to 0 after deserialization.
         */
        public transient int index;

        public final String getAction() {
            return this.action;
        }

        public final String getIconUrl() {
            return this.iconUrl;
        }
    }

    public static final class RightButton implements Serializable {
        @SerializedName("action")
        private final String action;
        @SerializedName("icon_url")
        private final String iconUrl;
        @SerializedName("label")
        private final String label;
        public transient Drawable iconDrawable;
        public transient int index;

        /**
         * The label and action must be non-null; the icon URL may be null.
         */
        public RightButton(String label, String action, String str) {
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(action, "action");
            this.label = label;
            this.action = action;
            this.iconUrl = str;
        }

        public final String getAction() {
            return this.action;
        }

        public final String getIconUrl() {
            return this.iconUrl;
        }

        public final String getLabel() {
            return this.label;
        }
    }

    public ToolbarConfig() {
        // Mask 7 has bit 1 set, so rightButtons starts as null, and leftButton and hidden start as
        // null as well.
        this(null, null, null, 7);
    }

    public ToolbarConfig(List list, LeftButton leftButton, Boolean bool, int mask) {
        // Bit 1 of the mask replaces the passed list with null; other bits have no effect here.
        list = (mask & 1) != 0 ? null : list;
        this.rightButtons = list;
        this.leftButton = null;
        this.hidden = null;
    }

    public final Boolean getHidden() {
        return this.hidden;
    }

    public final LeftButton getLeftButton() {
        return this.leftButton;
    }

    public final List<RightButton> getRightButtons() {
        return this.rightButtons;
    }
}
