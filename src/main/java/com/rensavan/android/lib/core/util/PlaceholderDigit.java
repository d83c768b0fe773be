package com.rensavan.android.lib.core.util;

import lk.l_2;
import app.coroutines.i_2;

/**
 * Maps any index to "#", ignoring its value.
 */
public final class PlaceholderDigit extends i_2 implements l_2 {
    public static final PlaceholderDigit instance = new PlaceholderDigit();

    public PlaceholderDigit() {
        super(1);
    }

    @Override
    public Object k(Object index) {
        ((Number) index).intValue();
        return "#";
    }
}
