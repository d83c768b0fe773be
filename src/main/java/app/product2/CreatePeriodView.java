/*
 * Creates a HighContrastSelectionBlock for a non-null Context, passing
 * CreateApiClientFactoryAlt.instance, which builds CaptionView instances. PeriodItemBinder fills
 * this block's State type.
 */
package app.product2;

import android.content.Context;

import app.dropdown.HighContrastSelectionBlock;

public final class CreatePeriodView extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public CreatePeriodView() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new HighContrastSelectionBlock(context, CreateApiClientFactoryAlt.instance);
    }
}
