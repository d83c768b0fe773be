/*
 * Configuration block for a ColorSwatchView's state that sets the swatch size to
 * Dimens.DEFAULT_SIZE. It captures nothing, so one shared instance is exposed for all callers.
 */
package app.portfolio;

import app.dialog.ColorSwatchView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.sticky.Dimens;

public final class DefaultStyleBinder extends Lambda<Unit> implements Function1<ColorSwatchView.SwatchState, Unit> {
	public static final DefaultStyleBinder instance = new DefaultStyleBinder();

	public DefaultStyleBinder() {
		super(1);
	}

	@Override
	public Unit invoke(ColorSwatchView.SwatchState swatchState) {
		ColorSwatchView.SwatchState swatchState2 = swatchState;
		Intrinsics.checkNotNullParameter(swatchState2, "$this$newItem");
		swatchState2.size = Dimens.DEFAULT_SIZE;
		return Unit.INSTANCE;
	}
}
