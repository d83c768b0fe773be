package app.dropdown;

import com.rensavan.android.lib.component.atom.structure.LineView;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * This binder checks its argument for null, requires a LineState through the cast, and changes
 * nothing.
 */
public final class NoOpBinder extends i_2 implements l_2 {
    public static final NoOpBinder INSTANCE = new NoOpBinder();

    @Override
    public Object k(Object it) {
        f_2.k((LineView.LineState) it, "$this$bind");
        return Unit.INSTANCE;
    }

    public NoOpBinder() {
        super(1);
    }
}
