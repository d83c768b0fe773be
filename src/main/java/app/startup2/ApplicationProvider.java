package app.startup2;

import android.app.Application;

import lk.a_2;

import app.coroutines.i_2;

/**
 * Hands out the application given at construction each time it is invoked.
 */
public final class ApplicationProvider extends i_2 implements a_2 {
    @Override // lk.a_2
    public final Object invoke() {
        return this.application;
    }

    public ApplicationProvider(Application application) {
        super(0);
        this.application = application;
    }

    public final Application application;
}
