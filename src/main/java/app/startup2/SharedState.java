package app.startup2;

import app.adjust.AdjustConfig2;

import java.util.HashMap;

import kotlin.Unit;

import lk.q_2;

public final class SharedState {
    /**
     * Shared by all callers; null until assigned.
     */
    public static AdjustConfig2 tracker;
    public static q_2<? super String, ? super String, ? super HashMap<String, Object>, Unit> logger;
}
