package kyc;

import kotlin.jvm.internal.Lambda;
import app.dialog.ColorSwatchView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.sticky.Dimens;
import app.sticky.ActionKeys;
import kotlin.Unit;

public final class SetStyleAction extends Lambda implements Function1 {
    public static final SetStyleAction INSTANCE = new SetStyleAction();

    public SetStyleAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // This sets a fixed corner radius and style on every swatch item it is applied to.
        ColorSwatchView.SwatchState swatchState = (ColorSwatchView.SwatchState) obj;
        Intrinsics.checkNotNullParameter(swatchState, "$this$newItem");
        swatchState.cornerRadius = Dimens.b;
        swatchState.style = ActionKeys.A;
        return Unit.INSTANCE;
    }
}
