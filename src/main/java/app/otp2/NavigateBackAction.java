package app.otp2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

public final class NavigateBackAction extends i_2 implements l_2 {

	public final l_2 action;

	public NavigateBackAction(l_2 action) {
		super(1);
		this.action = action;
	}

	@Override
	public Object k(Object o) {
		StatefulContainerComponent component = (StatefulContainerComponent)o;
		f_2.k(component, "it");
		// Same body as NavigateAction: the stored action goes to updateState unchanged.
		component.updateState(this.action);
		return Unit.INSTANCE;
	}
}
