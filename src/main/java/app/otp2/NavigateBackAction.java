/*
 * Holds one update function and passes it to updateState for each StatefulContainerComponent it
 * receives; a null component throws through checkNotNullParameter before any update is made.
 */
package app.otp2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateBackAction extends Lambda implements Function1 {

	public final Function1 action;

	public NavigateBackAction(Function1 action) {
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
