/*
 * Wraps one state-update function: when invoked with a StatefulContainerComponent, it hands the
 * stored action to updateState and returns Unit, so the component decides how the action is
 * applied.
 */
package app.otp2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateAction extends Lambda implements Function1 {

	public final Function1 action;

	public NavigateAction(Function1 action) {
		super(1);
		this.action = action;
	}

	@Override
	public Object invoke(Object o) {
		StatefulContainerComponent component = (StatefulContainerComponent)o;
		Intrinsics.checkNotNullParameter(component, "it");
		component.updateState(this.action);
		return Unit.INSTANCE;
	}
}
