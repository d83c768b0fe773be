/*
 * Hands out a new SystemClock2 on each get(); Holder.INSTANCE shares one provider.
 */
package app.clock;

public final class ClockProvider implements javax.inject.Provider {
    @Override
    public Object get() {
        return new SystemClock2();
    }

    public static final class Holder {
        public static final ClockProvider INSTANCE = new ClockProvider();
    }
}
