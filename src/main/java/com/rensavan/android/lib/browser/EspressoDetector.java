/*
 * Zero-argument function that reports whether the Espresso test class can be loaded. It returns
 * TRUE when Class.forName finds the class and FALSE on ClassNotFoundException. BrowserUtilsKt
 * wraps INSTANCE in a lazy, so the lookup runs at most once.
 */
package com.rensavan.android.lib.browser;

import functions.Action;

import kotlin.jvm.internal.Lambda;

public final class EspressoDetector extends Lambda implements Action {
    public static final EspressoDetector INSTANCE = new EspressoDetector();

    public EspressoDetector() {
        super(0);
    }

    @Override // lk.Action
    public Object invoke() {
        try {
            Class.forName("androidx.test.espresso.Espresso");
            return Boolean.TRUE;
        } catch (ClassNotFoundException unused) {
            return Boolean.FALSE;
        }
    }
}
