package app.startup2;

import app.text.ranges.j_2;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import app.deeplink.BrowserLauncher;

import lk.l_2;

import app.coroutines.i_2;

import rg.f_2;

public final class DeepLinkHandler extends i_2 implements l_2 {
    public final BrowserLauncher router;
    public final Application application;

    public DeepLinkHandler(BrowserLauncher router, Application application) {
        super(1);
        this.router = router;
        this.application = application;
    }

    @Override // lk.l_2
    public final Object k(Object obj) {
        Object uri = (Uri) obj;
        if (uri == null) {
            uri = Boolean.FALSE;
        }
        // A null uri is swapped for Boolean.FALSE, so its text "false" still goes through the
        // check and may be opened as a link.
        if (!j_2.J(uri.toString())) {
            BrowserLauncher browserLauncher = this.router;
            String uri2 = uri.toString();
            Application application = this.application;
            Context applicationContext = application.getApplicationContext();
            f_2.i(applicationContext, "app.applicationContext");
            // Opens with the application context, not an activity, so the handler holds no
            // screen-bound context.
            BrowserLauncher.DefaultImpls.open(browserLauncher, uri2, applicationContext, null, 4, null);
        }
        // Returns TRUE whether or not anything was opened.
        return Boolean.TRUE;
    }
}
