/*
 * Applies a stored update function to a StatefulContainerComponent. It checks the component for
 * null and then calls update with the function.
 */
package app.portfolio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ToggleForwarder extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
	/**
	 * Set once at construction and shared by every invocation.
	 */
	public final Function1 callback;

	public ToggleForwarder(Function1 function1) {
		super(1);
		this.callback = function1;
	}

	@Override
	public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
		Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
		statefulContainerComponent.update(callback);
		return Unit.INSTANCE;
	}
}
