/*
 * Wraps the adapter's notifyDataSetChanged as a no-argument Kotlin function returning Unit, the
 * shape updateData takes as its block.
 */
package app.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DataSetChangedCallback extends Lambda implements Function0 {

    public final BindingAdapter adapter;

    public final Object invoke() {
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public DataSetChangedCallback(BindingAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }
}
