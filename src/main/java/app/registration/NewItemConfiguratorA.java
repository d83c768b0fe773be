/*
 * Stateless shared configurator for a color swatch item's state. It sets the size to Dimens.SMALL
 * and leaves every other property of the state as it was.
 */
package app.registration;

import kotlin.jvm.internal.Lambda;
import app.dialog.ColorSwatchView;
import app.sticky.Dimens;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NewItemConfiguratorA extends Lambda implements Function1 {

    public static final NewItemConfiguratorA INSTANCE = new NewItemConfiguratorA();

    public NewItemConfiguratorA() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ColorSwatchView.SwatchState newItem = (ColorSwatchView.SwatchState) obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        newItem.size = Dimens.SMALL;
        return Unit.INSTANCE;
    }
}
