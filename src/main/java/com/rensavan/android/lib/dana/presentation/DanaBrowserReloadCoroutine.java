package com.rensavan.android.lib.dana.presentation;

import fk.d_2;
import hk.e_2;
import hk.h_2;
import kotlin.n_2;
import lk.p_2;

@e_2(c = "com.rensavan.android.lib.dana.presentation.DanaBindingBrowserScreen$onWebViewShouldOverrideUrlLoading$1$1", f = "DanaBindingBrowserScreen.kt", l = {}, m = "invokeSuspend")
public final class DanaBrowserReloadCoroutine extends h_2 implements p_2 {
    public final DanaBindingBrowserScreen screen;

    public DanaBrowserReloadCoroutine(DanaBindingBrowserScreen screen, d_2 continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    // The new instance is discarded; the reload body runs inline on this one. It stops the refresh
    // spinner and then closes the screen.
    @Override
    public Object j(Object scope, Object continuation) {
        DanaBindingBrowserScreen browserScreen = this.screen;
        new DanaBrowserReloadCoroutine(browserScreen, (d_2) continuation);
        n_2 unit = n_2.a;
        fc.b_2.V(unit);
        browserScreen.getRefreshLayout().setRefreshing(false);
        browserScreen.finish();
        return unit;
    }

    @Override
    public final d_2 m(Object obj, d_2 continuation) {
        return new DanaBrowserReloadCoroutine(this.screen, continuation);
    }

    @Override
    public final Object r(Object obj) {
        fc.b_2.V(obj);
        this.screen.getRefreshLayout().setRefreshing(false);
        this.screen.finish();
        return n_2.a;
    }
}
