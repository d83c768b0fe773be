package app.otp2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

public final class CloseAction extends i_2 implements l_2 {

	public static final CloseAction INSTANCE = new CloseAction();

	public CloseAction() {
		super(1);
	}

	/**
	 * Same body as ResetAction and ClearAction: clears the container's state and returns Unit.
	 */
	@Override
	public Object k(Object o) {
		StatefulContainerComponent component = (StatefulContainerComponent)o;
		f_2.k(component, "it");
		component.clearState();
		return Unit.INSTANCE;
	}
}
