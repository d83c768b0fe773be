/*
 * Supplies the ConfigSource held behind the application's bmoneyAppInfo lazy handle, resolving it
 * through dagger.Lazy.get() on each call instead of caching it here.
 */
package com.quadenex.android;

import app.gson.ConfigSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AppInfoProvider extends Lambda implements Function0 {
    public final BMoneyApplication application;

    public AppInfoProvider(BMoneyApplication application) {
        super(0);
        this.application = application;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        dagger.Lazy<ConfigSource> configSource = this.application.bmoneyAppInfo;
        // An unassigned bmoneyAppInfo makes throwUninitializedPropertyAccessException raise, so
        // the following throw null is never reached and only ends the branch for the compiler.
        if (configSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bmoneyAppInfo");
            throw null;
        }
        Object obj = configSource.get();
        Intrinsics.checkNotNullExpressionValue(obj, "bmoneyAppInfo.get()");
        return (ConfigSource) obj;
    }
}
