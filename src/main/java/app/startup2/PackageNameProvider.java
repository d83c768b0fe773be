package app.startup2;

import lk.a_2;

import app.coroutines.i_2;

public final class PackageNameProvider extends i_2 implements a_2 {
    /**
     * Shared instance; invoke always returns the same package name string.
     */
    public static final PackageNameProvider instance = new PackageNameProvider();

    @Override // lk.a_2
    public final Object invoke() {
        return "com.example.app";
    }

    public PackageNameProvider() {
        super(0);
    }
}
