/*
 * Gives a ColorSwatchView state the Dimens.DEFAULT corner radius and changes nothing else, so
 * other swatch settings keep the values they already had.
 */
package app.kyc.form;

import app.dialog.ColorSwatchView;
import app.sticky.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultStatusItemInit extends Lambda implements Function1 {
    /**
     * Shared across uses, since invoke keeps no state of its own.
     */
    public static final DefaultStatusItemInit INSTANCE = new DefaultStatusItemInit();

    @Override
    public Object invoke(Object receiver) {
        ColorSwatchView.SwatchState $this$newItem = (ColorSwatchView.SwatchState) receiver;
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        $this$newItem.cornerRadius = Dimens.DEFAULT;
        return Unit.INSTANCE;
    }

    public DefaultStatusItemInit() {
      super(1);
    }
}
