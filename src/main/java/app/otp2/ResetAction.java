/*
 * Single-INSTANCE callback that empties a StatefulContainerComponent's state via clearState and
 * returns Unit, rejecting a null component with checkNotNullParameter before touching it.
 */
package app.otp2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ResetAction extends Lambda implements Function1 {

	public static final ResetAction INSTANCE = new ResetAction();

	public ResetAction() {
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
