/*
 * Shared function object that sets the colour of a ColorSwatchView.SwatchState to
 * Dimens.defaultColor and returns Unit. A null state fails the not-null check, and any other type
 * fails the cast.
 */
package app.portfolio2;

import app.dialog.ColorSwatchView;
import app.sticky.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemStylerB extends Lambda implements Function1 {
    public static final ItemStylerB INSTANCE = new ItemStylerB();

    public ItemStylerB() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ColorSwatchView.SwatchState newItem = (ColorSwatchView.SwatchState)obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        newItem.color = Dimens.defaultColor;
        return Unit.INSTANCE;
    }
}
