/*
 * Kotlin one-argument function that opens a given Uri as a string through a BrowserLauncher, using
 * the application context, and reports the link as handled.
 */
package app.startup2;

import kotlin.text.StringsKt;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import app.deeplink.BrowserLauncher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkHandler extends Lambda implements Function1 {
    public final BrowserLauncher router;
    public final Application application;

    public DeepLinkHandler(BrowserLauncher router, Application application) {
        super(1);
        this.router = router;
        this.application = application;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object uri = (Uri) obj;
        // A null Uri becomes Boolean.FALSE, whose text "false" is not blank, so the launcher is
        // given the string "false".
        if (uri == null) {
            uri = Boolean.FALSE;
        }
        if (!StringsKt.isBlank(uri.toString())) {
            BrowserLauncher browserLauncher = this.router;
            String uri2 = uri.toString();
            Application application = this.application;
            Context applicationContext = application.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "app.applicationContext");
            // The mask 4 marks the third parameter as omitted, so open uses its default value for
            // it.
            BrowserLauncher.DefaultImpls.open(browserLauncher, uri2, applicationContext, null, 4, null);
        }
        // Returns TRUE even when the string is blank and nothing is opened.
        return Boolean.TRUE;
    }
}
