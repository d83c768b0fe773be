/*
 * A click handler that, for a non-null view, launches a RenderCoroutine and returns at once
 * without waiting for it.
 */
package app.devops;

import android.view.View;

import kotlin.Unit;

public final class StockClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final StockClickHandler instance = new StockClickHandler();

    public StockClickHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");
        // GlobalScope ties the coroutine to no lifecycle, so it keeps running after the screen
        // that started it is gone.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RenderCoroutine(null));
        return Unit.INSTANCE;
    }
}
