package app.startup2;

import app.adjust.AdjustConfig2;

import java.util.HashMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SharedState {
    /**
     * Shared by all callers; null until assigned.
     */
    public static AdjustConfig2 tracker;
    /** The application, as the start hands it over. */
    public static Function0<?> preferencesProvider;
    public static Function3 logger;
}
