/*
 * Sets the size of a ColorSwatchView swatch item to Dimens.SWATCH_SIZE. The check throws on a null
 * state before the size is touched. One shared stateless INSTANCE serves all uses.
 */
package app.kyc;

import app.dialog.ColorSwatchView;
import app.sticky.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetNewItemTypeAction extends Lambda implements Function1 {

  public static final SetNewItemTypeAction INSTANCE = new SetNewItemTypeAction();

  public SetNewItemTypeAction() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    ColorSwatchView.SwatchState swatchState = (ColorSwatchView.SwatchState) obj;
    Intrinsics.checkNotNullParameter(swatchState, "$this$newItem");

    swatchState.size = Dimens.SWATCH_SIZE;
    return Unit.INSTANCE;
  }
}
