/*
 * WebViewClient base that routes both the legacy and the request-based forms of WebView's error
 * and URL-loading callbacks into two hooks, onReceivedErrorMessage and handleUrlLoading, which
 * subclasses supply. Each callback first checks its Kotlin non-null parameters. The request forms
 * then reduce the request to the URL string or error description that the hook takes.
 */
package com.rensavan.android.lib.browser;

import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public class BaseWebViewClient extends WebViewClient {
    public boolean handleUrlLoading(WebView webView, String str) {
        throw null;
    }

    public void onReceivedErrorMessage(WebView webView, CharSequence charSequence) {
        throw null;
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
        super.onReceivedError(view, errorCode, description, failingUrl);
        onReceivedErrorMessage(view, description);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        // WebResourceError's accessors need API 23. From 23 up, the description goes to the hook
        // and super is skipped; below 23, only super runs.
        if (Build.VERSION.SDK_INT >= 23) {
            CharSequence description = error.getDescription();
            Intrinsics.checkNotNullExpressionValue(description, "error.description");
            onReceivedErrorMessage(view, description);
            return;
        }
        super.onReceivedError(view, request, error);
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        // The Uri is converted to a string so that both overloads reach the same hook. The hook's
        // boolean goes straight back to WebView, where true means the app handled the load and
        // WebView does not load it.
        String uri = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "request.url.toString()");
        return handleUrlLoading(view, uri);
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // This older string overload reaches the same hook with no conversion.
        return handleUrlLoading(view, url);
    }
}
