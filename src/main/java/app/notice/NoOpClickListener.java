package app.notice;

import android.view.View;

import kotlin.Unit;

import lk.l_2;

/**
 * Default action listener that accepts a view and does nothing, so an action can be left unset.
 */
public final class NoOpClickListener extends mk.i_2 implements l_2 {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public NoOpClickListener() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        // Still rejects a null view even though it is unused.
        rg.f_2.k((View) obj, "$noName_0");
        return Unit.INSTANCE;
    }
}
