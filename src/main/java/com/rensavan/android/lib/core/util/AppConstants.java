package com.rensavan.android.lib.core.util;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class AppConstants {
    /**
     * This is always null; AppConstants holds only the static format fields.
     */
    public static final AppConstants empty = null;
    public static CoroutineDispatcher primaryFormat = Dispatchers.getDefault();
    public static CoroutineDispatcher secondaryFormat = Dispatchers.getIO();
    public static CoroutineScope numberFormat = GlobalScope.INSTANCE;
    /** Where background work that outlives its caller runs, e.g. a login. */
    public static CoroutineScope backgroundScope = GlobalScope.INSTANCE;
}
