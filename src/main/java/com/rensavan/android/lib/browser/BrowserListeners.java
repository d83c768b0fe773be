/*
 * Process-wide static lists of callbacks: URL callbacks that take a WebView and a string,
 * page-loaded actions, and two further action lists. They are plain ArrayLists, and nothing here
 * synchronizes access to them.
 */
package com.rensavan.android.lib.browser;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import functions.Action;
import kotlin.jvm.functions.Function2;

public final class BrowserListeners {
    public static final BrowserListeners INSTANCE = null;
    public static final List<Function2<WebView, String, Unit>> urlCallbacks = new ArrayList<>();
    public static final List<Action<Unit>> pageLoadedListeners = new ArrayList<>();
    /**
     * These two lists are not final, so they can be replaced. The static block gives each an empty
     * list first.
     */
    public static List<Action<Unit>> primaryCallbacks;
    public static List<Action<Unit>> secondaryCallbacks;

    static {
        new ArrayList<>();
        new ArrayList<>();
        primaryCallbacks = new ArrayList<>();
        secondaryCallbacks = new ArrayList<>();
        new ArrayList<>();
    }
}
