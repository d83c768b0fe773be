package core;

import bn.k0_2;
import bn.o1_2;

import app.coroutines.e_2;

/**
 * Both constructors take no action; the marker argument is accepted and ignored.
 */
public abstract class BaseComponent extends o1_2 implements k0_2 {
    public BaseComponent(e_2 marker) {
    }

    public BaseComponent() {
    }
}
