/*
 * Two callbacks: one for when a page load starts and one for when it finishes.
 */
package com.rensavan.android.lib.browser;

public interface BrowserListener {
    void onLoadFinished();

    void onLoadStarted();
}
