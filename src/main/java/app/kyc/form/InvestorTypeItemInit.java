/*
 * Initializes a ColorSwatchView state with the default corner radius and also sets its style,
 * unlike the status initializers, which touch only the radius.
 */
package app.kyc.form;

import app.dialog.ColorSwatchView;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvestorTypeItemInit extends Lambda implements Function1 {
    public static final InvestorTypeItemInit INSTANCE = new InvestorTypeItemInit();

    @Override
    public Object invoke(Object receiver) {
        ColorSwatchView.SwatchState $this$newItem = (ColorSwatchView.SwatchState) receiver;
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        $this$newItem.cornerRadius = Dimens.DEFAULT;
        // The style constant comes from ActionKeys, a different constants holder from the Dimens
        // used for the radius.
        $this$newItem.style = ActionKeys.DEFAULT;
        return Unit.INSTANCE;
    }

    public InvestorTypeItemInit() {
      super(1);
    }
}
