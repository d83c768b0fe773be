/*
 * The default title provider for Coachmark, shared through INSTANCE. It always returns null, so
 * the coachmark title text becomes null.
 */
package app.coachmark;

import kotlin.jvm.internal.Lambda;

import functions.Action;

public final class NullTitleProvider extends Lambda<CharSequence> implements Action<CharSequence> {

    public static final NullTitleProvider INSTANCE = new NullTitleProvider();

    public NullTitleProvider() {
        super(0);
    }

    @Override
    public CharSequence invoke() {
        return null;
    }
}
