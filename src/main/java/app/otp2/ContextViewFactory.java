package app.otp2;

import android.content.Context;
import ui.screens.OtpFooterView;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

public final class ContextViewFactory extends i_2 implements l_2 {

	public ContextViewFactory() {
		super(1);
	}

	@Override
	public Object k(Object o) {
		Context context = (Context)o;
		f_2.k(context, "context");
		// Returns a new OtpFooterView for each context passed in.
		return new OtpFooterView(context);
	}
}
