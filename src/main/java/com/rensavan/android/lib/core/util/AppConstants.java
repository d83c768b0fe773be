package com.rensavan.android.lib.core.util;

import bn.c0_2;
import bn.e0_2;
import bn.o0_2;
import bn.z0_2;

public final class AppConstants {
    /**
     * This is always null; AppConstants holds only the static format fields.
     */
    public static final AppConstants empty = null;
    public static c0_2 primaryFormat = o0_2.b;
    public static c0_2 secondaryFormat = o0_2.c;
    public static e0_2 numberFormat = z0_2.a;
}
