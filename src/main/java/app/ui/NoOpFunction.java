/*
 * One-argument function that ignores its input and returns Unit; the shared instance serves as a
 * do-nothing callback.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpFunction extends Lambda implements Function1 {
    public static final NoOpFunction instance = new NoOpFunction();

    public NoOpFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        return Unit.INSTANCE;
    }
}
