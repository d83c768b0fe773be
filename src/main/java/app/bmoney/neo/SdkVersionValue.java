/*
 * Supplies the "android-bmoney-app-sdk-version" variable. On every call, the shared INSTANCE
 * returns the device's Build.VERSION.SDK_INT API level boxed as an Integer.
 */
package app.bmoney.neo;

import android.os.Build;

import app.neo.remote.NeoLazyHolder;
import kotlin.Lazy;

public final class SdkVersionValue extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public static final SdkVersionValue INSTANCE = new SdkVersionValue();

    public SdkVersionValue() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Lazy lazy = NeoLazyHolder.lazyInstance;
        return Integer.valueOf(Build.VERSION.SDK_INT);
    }
}
