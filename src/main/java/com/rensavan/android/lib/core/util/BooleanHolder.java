/*
 * Holds one mutable boolean flag, first set from the constructor's enabled argument.
 */
package com.rensavan.android.lib.core.util;

public class BooleanHolder {
    public BooleanHolder(boolean enabled, int variant) {
        this.enabled = enabled;
    }

    public boolean enabled;
}
