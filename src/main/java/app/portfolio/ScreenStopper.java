/*
 * Callback that clears a StatefulContainerComponent by calling clearState on it. It has no fields,
 * so a single static instance is shared.
 */
package app.portfolio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ScreenStopper extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
	public static final ScreenStopper instance = new ScreenStopper();

	public ScreenStopper() {
		super(1);
	}

	@Override
	public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
		Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
		statefulContainerComponent.clearState();
		return Unit.INSTANCE;
	}
}
