/*
 * No-op callback that accepts any object, including null, ignores it and returns Unit.
 */
package app.banner;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SectionKeyProvider extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Shared instance used as the configure action for the loading placeholder.
     */
    public static final SectionKeyProvider INSTANCE = new SectionKeyProvider();

    public SectionKeyProvider() {
        super(1);
    }

    @Override
    public Unit invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
