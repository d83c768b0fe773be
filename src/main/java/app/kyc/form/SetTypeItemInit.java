/*
 * Gives a ColorSwatchView state a corner radius and leaves all other swatch settings as they were.
 */
package app.kyc.form;

import app.dialog.ColorSwatchView;
import app.sticky.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetTypeItemInit extends Lambda implements Function1 {
    public static final SetTypeItemInit INSTANCE = new SetTypeItemInit();

    @Override
    public Object invoke(Object receiver) {
        ColorSwatchView.SwatchState $this$newItem = (ColorSwatchView.SwatchState) receiver;
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        // Uses Dimens.ALTERNATE, whereas the status and investor-type initializers use
        // Dimens.DEFAULT.
        $this$newItem.cornerRadius = Dimens.ALTERNATE;
        return Unit.INSTANCE;
    }

    public SetTypeItemInit() {
      super(1);
    }
}
