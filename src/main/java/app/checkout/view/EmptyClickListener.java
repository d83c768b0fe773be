/*
 * Click callback that only checks its View argument through Checks.checkNotNullParameter and then
 * returns Unit.INSTANCE.
 */
package app.checkout.view;

import android.view.View;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import validation.Checks;

public final class EmptyClickListener extends Lambda implements Function1 {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    public EmptyClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-View argument fails this cast with ClassCastException.
        Checks.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }
}
