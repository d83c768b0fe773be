/*
 * Wraps an Application in a zero-argument Kotlin function whose invoke returns the instance given
 * to the constructor.
 */
package app.startup2;

import android.app.Application;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ApplicationProvider extends Lambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.application;
    }

    public ApplicationProvider(Application application) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.application = application;
    }

    public final Application application;
}
