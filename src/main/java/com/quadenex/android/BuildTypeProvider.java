/*
 * Singleton function that reports Environment2.PRODUCTION on every call, regardless of any runtime
 * state or configuration.
 */
package com.quadenex.android;

import app.gson.Environment2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BuildTypeProvider extends Lambda implements Function0 {

    public static final BuildTypeProvider INSTANCE = new BuildTypeProvider();

    public BuildTypeProvider() {

        super(0);

    }

    @Override // kotlin.jvm.functions.Function0

    public Object invoke() {

        return Environment2.PRODUCTION;

    }
}
