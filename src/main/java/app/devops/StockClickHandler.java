package app.devops;

import android.view.View;

import kotlin.Unit;

public final class StockClickHandler extends mk.i_2 implements lk.l_2 {
    public static final StockClickHandler instance = new StockClickHandler();

    public StockClickHandler() {
        super(1);
    }

    /**
     * Click handler for the Force Empty Auth State row. The clicked view is not otherwise used.
     */
    @Override
    public Object k(Object o) {
        rg.f_2.k((View) o, "it");
        wl.e_2.p(bn.z0_2.a, null, null, new RenderCoroutine(null), 3, null);
        return Unit.INSTANCE;
    }
}
