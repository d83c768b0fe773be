package app.theme;

import android.annotation.SuppressLint;

import app.events.ThemeEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

@SuppressLint("StaticFieldLeak")
public final class ThemeHolder {
    public static boolean enabled = true;
    /** Debug builds check the components' settings and throw on a wrong one. */
    public static boolean isDebug;
    public static Function1<? super ThemeEvent, Unit> callback;
}
