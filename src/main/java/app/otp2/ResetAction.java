package app.otp2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Shared stateless instance; the argument must be a StatefulContainerComponent or the cast throws
 * ClassCastException.
 */
public final class ResetAction extends i_2 implements l_2 {

	public static final ResetAction INSTANCE = new ResetAction();

	public ResetAction() {
		super(1);
	}

	@Override
	public Object k(Object o) {
		StatefulContainerComponent component = (StatefulContainerComponent)o;
		f_2.k(component, "it");
		component.clearState();
		return Unit.INSTANCE;
	}
}
