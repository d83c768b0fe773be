/*
 * Shared one-argument callback that sets the color of a ColorSwatchView.SwatchState to
 * Dimens.DEFAULT_VALUE and returns Unit. No other field of the state is changed.
 */
package app.kyc.ui;

import kotlin.jvm.internal.Lambda;
import app.dialog.ColorSwatchView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.sticky.Dimens;
import kotlin.Unit;

public final /* synthetic */ class ItemTypeSetter extends Lambda implements Function1 {
    public static final ItemTypeSetter INSTANCE = new ItemTypeSetter();
    /** The shared instance under the name Kotlin callers use. */
    public static final ItemTypeSetter instance = INSTANCE;

    public ItemTypeSetter() {
        // Arity 1: the state object is the only argument.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ColorSwatchView.SwatchState newItem = (ColorSwatchView.SwatchState) obj;
        // The state must be non-null; a null state fails here, before color is assigned. A wrong
        // type has already failed at the cast.
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        newItem.color = Dimens.DEFAULT_VALUE;
        return Unit.INSTANCE;
    }
}
