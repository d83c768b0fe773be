/*
 * A single shared instance with no state or behaviour of its own.
 */
package com.rensavan.android.lib.core.util;

public final class Placeholder {
    public static final Placeholder instance = new Placeholder();
}
