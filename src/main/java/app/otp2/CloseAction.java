/*
 * Callback that, given a StatefulContainerComponent, calls clearState on it and returns Unit;
 * checkNotNullParameter throws for a null argument. A single shared INSTANCE is exposed.
 */
package app.otp2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CloseAction extends Lambda implements Function1 {

	public static final CloseAction INSTANCE = new CloseAction();

	public CloseAction() {
		super(1);
	}

	@Override
	public Object invoke(Object o) {
		StatefulContainerComponent component = (StatefulContainerComponent)o;
		Intrinsics.checkNotNullParameter(component, "it");
		component.clearState();
		return Unit.INSTANCE;
	}
}
