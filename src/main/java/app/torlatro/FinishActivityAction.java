/*
 * Closes the hosting activity when invoked; ToolbarBinder installs it as the back icon's handler,
 * and its argument is ignored.
 */
package app.torlatro;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function1 {
    public final TorlaTroFragment screen;

    @Override
    public Object invoke(Object o) {
        Activity activity = screen.getActivity();
        // getActivity returns null once the fragment is detached, so a tap after that does
        // nothing.
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    public FinishActivityAction(TorlaTroFragment screen) {
        super(1);
        this.screen = screen;
    }
}
