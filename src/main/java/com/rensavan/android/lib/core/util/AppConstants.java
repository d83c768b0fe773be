package com.rensavan.android.lib.core.util;

import kotlin.coroutines.CoroutineContext;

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
    /** The app-wide scope under the name the pixel tracker reads it by. */
    public static CoroutineScope appScope = GlobalScope.INSTANCE;
    /** The same holder, under the name the Java callers read before the fields. */
    public static final AppConstants INSTANCE = empty;
    /** Where the tracker's worker reads and writes its stored events. */
    public static CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();
    /** The context the tracker repository's own jobs run in (their lookups block). */
    public static CoroutineContext handlerContext = Dispatchers.getIO();
    /** The dispatcher names the Kotlin screens launch on: the main thread, */
    public static CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
    public static CoroutineDispatcher dispatcher = Dispatchers.getMain();
    /** The main thread under the name the home screen's pop-up load switches back to. */
    public static CoroutineDispatcher main = Dispatchers.getMain();
    /** blocking file and network work, */
    public static CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    public static CoroutineDispatcher io = Dispatchers.getIO();
    public static CoroutineDispatcher networkDispatcher = Dispatchers.getIO();
    public static CoroutineDispatcher background = Dispatchers.getIO();
    /** and CPU-bound work. */
    public static CoroutineDispatcher computationDispatcher = Dispatchers.getDefault();
}
