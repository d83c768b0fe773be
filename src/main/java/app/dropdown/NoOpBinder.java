/*
 * Shared binder function for a LineState that changes nothing: it only rejects a null receiver and
 * returns Unit.
 */
package app.dropdown;

import com.rensavan.android.lib.component.atom.structure.LineView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpBinder extends Lambda implements Function1 {
    public static final NoOpBinder INSTANCE = new NoOpBinder();

    @Override
    public Object invoke(Object it) {
        // A null argument throws here; otherwise the state is left exactly as it was.
        Intrinsics.checkNotNullParameter((LineView.LineState) it, "$this$bind");
        return Unit.INSTANCE;
    }

    public NoOpBinder() {
        super(1);
    }
}
