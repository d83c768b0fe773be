package com.quadenex.android;

import lk.a_2;
import app.coroutines.i_2;

public final class EmptyStringProvider extends i_2 implements a_2 {
    public static final EmptyStringProvider INSTANCE = new EmptyStringProvider();

    public EmptyStringProvider() {
        super(0);
    }

    @Override // lk.a_2
    public final Object invoke() {
        // Always the empty string.
        return "";
    }
}
