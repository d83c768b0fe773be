package com.quadenex.android;

import config.Environment;
import lk.a_2;
import app.coroutines.i_2;

public final class BuildTypeProvider extends i_2 implements a_2 {

    public static final BuildTypeProvider INSTANCE = new BuildTypeProvider();

    public BuildTypeProvider() {

        // Arity 0: this function takes no arguments and is invoked with none.
        super(0);

    }

    @Override // lk.a_2

    public Object invoke() {

        // Always reports production, regardless of build.
        return Environment.PRODUCTION;

    }
}
