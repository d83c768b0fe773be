/*
 * The default button text provider for Coachmark, shared through INSTANCE. It always returns null,
 * so the positive button's text becomes null.
 */
package app.coachmark;

import kotlin.jvm.internal.Lambda;

import functions.Action;

public final class NullButtonTextProvider extends Lambda<CharSequence> implements Action<CharSequence> {

    public static final NullButtonTextProvider INSTANCE = new NullButtonTextProvider();

    public NullButtonTextProvider() {
        super(0);
    }

    @Override
    public CharSequence invoke() {
        return null;
    }
}
