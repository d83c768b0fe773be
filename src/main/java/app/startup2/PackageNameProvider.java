/*
 * Zero-argument Kotlin function that always returns the same fixed package-name string; callers
 * share the single static instance.
 */
package app.startup2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PackageNameProvider extends Lambda implements Function0 {
    public static final PackageNameProvider instance = new PackageNameProvider();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "com.example.app";
    }

    public PackageNameProvider() {
        super(0);
    }
}
