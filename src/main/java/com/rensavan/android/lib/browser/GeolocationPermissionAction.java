/*
 * One-argument function that answers a WebView geolocation request for the stored origin with the
 * Boolean it receives. The same value is passed as both allow and retain, so WebView also
 * remembers the grant or the denial for that origin.
 */
package com.rensavan.android.lib.browser;

import android.webkit.GeolocationPermissions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class GeolocationPermissionAction extends Lambda implements Function1 {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationPermissionAction(GeolocationPermissions.Callback callback, String str) {
        super(1);
        this.callback = callback;
        this.origin = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object granted) {
        // Unboxing throws NullPointerException if null arrives instead of a Boolean.
        boolean booleanValue = (Boolean) granted;
        this.callback.invoke(this.origin, booleanValue, booleanValue);
        return Unit.INSTANCE;
    }
}
