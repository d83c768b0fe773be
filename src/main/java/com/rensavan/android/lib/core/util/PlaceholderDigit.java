/*
 * A one-argument function that casts its argument to Number and always returns "#", whatever the
 * index. A null or non-numeric argument makes the cast or the unboxing throw.
 */
package com.rensavan.android.lib.core.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderDigit extends Lambda implements Function1 {
    public static final PlaceholderDigit instance = new PlaceholderDigit();

    public PlaceholderDigit() {
        super(1);
    }

    @Override
    public Object invoke(Object index) {
        ((Number) index).intValue();
        return "#";
    }
}
