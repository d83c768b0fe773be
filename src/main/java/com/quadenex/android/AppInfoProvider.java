package com.quadenex.android;

import app.gson.ConfigSource;
import lk.a_2;
import app.coroutines.i_2;
import rg.f_2;

public final class AppInfoProvider extends i_2 implements a_2 {
    public final BMoneyApplication application;

    public AppInfoProvider(BMoneyApplication application) {
        super(0);
        this.application = application;
    }

    @Override // lk.a_2
    public final Object invoke() {
        dagger.Lazy<ConfigSource> configSource = this.application.bmoneyAppInfo;
        // The field is set after construction; reading it earlier throws instead of returning
        // null.
        if (configSource == null) {
            f_2.t("bmoneyAppInfo");
            throw null;
        }
        Object obj = configSource.get();
        // Rejects a null result from the lazy holder before casting.
        f_2.i(obj, "bmoneyAppInfo.get()");
        return (ConfigSource) obj;
    }
}
