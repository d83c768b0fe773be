/*
 * Like DataSetChangedCallback: a no-argument Kotlin function that calls notifyDataSetChanged on
 * the held adapter and returns Unit.
 */
package app.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotifyDataSetChangedAction extends Lambda implements Function0 {

    public final BindingAdapter adapter;

    public Object invoke() {
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public NotifyDataSetChangedAction(BindingAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }
}
