/*
 * The default body provider for Coachmark, shared through INSTANCE. It always returns null, so the
 * text it feeds is null.
 */
package app.coachmark;

import kotlin.jvm.internal.Lambda;

import functions.Action;

public final class NullBodyProvider extends Lambda<CharSequence> implements Action<CharSequence> {

    public static final NullBodyProvider INSTANCE = new NullBodyProvider();

    public NullBodyProvider() {
        super(0);
    }

    @Override
    public CharSequence invoke() {
        return null;
    }
}
