/*
 * Wipes all WebView cookies and web storage in one call.
 */
package com.rensavan.android.lib.core.util;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

/**
 * Clears the login that stays on the device after the session logout: the web pages' cookies and
 * storage, so a web page opened next (the account page) starts logged out.
 */
public final class LoginManager {
    private LoginManager() {
    }

    public static void logout(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        // flush writes the cookie store's current state to persistent storage.
        cookieManager.flush();
        WebStorage.getInstance().deleteAllData();
    }
}
