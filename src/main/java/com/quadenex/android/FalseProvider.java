package com.quadenex.android;

import lk.a_2;
import app.coroutines.i_2;

public final class FalseProvider extends i_2 implements a_2 {
    public static final FalseProvider INSTANCE = new FalseProvider();

    public FalseProvider() {
        super(0);
    }

    @Override // lk.a_2
    public final Object invoke() {
        // Always false, boxed to Boolean by the Object return type.
        return false;
    }
}
