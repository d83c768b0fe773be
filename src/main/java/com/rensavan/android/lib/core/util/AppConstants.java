package com.rensavan.android.lib.core.util;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import bn.o0_2;
import kotlinx.coroutines.GlobalScope;

public final class AppConstants {
    /**
     * This is always null; AppConstants holds only the static format fields.
     */
    public static final AppConstants empty = null;
    public static CoroutineDispatcher primaryFormat = o0_2.b;
    public static CoroutineDispatcher secondaryFormat = o0_2.c;
    public static CoroutineScope numberFormat = GlobalScope.INSTANCE;
}
