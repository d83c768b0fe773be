package app.portfolio;

import functions.Function1;
import intrinsics.Intrinsics;
import kotlin.Unit;
import app.coroutines.Lambda;
import app.ui.StatefulContainerComponent;

/**
 * Stateless callback that clears a container's state; the shared instance is reused, so it must
 * hold no fields.
 */
public final class ScreenReset extends Lambda implements Function1<StatefulContainerComponent, Unit> {
	public static final ScreenReset instance = new ScreenReset();

	public ScreenReset() {
		super(1);
	}

	@Override
	public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
		// Fails fast on a null container instead of failing later inside clearState.
		Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
		statefulContainerComponent.clearState();
		return Unit.INSTANCE;
	}
}
