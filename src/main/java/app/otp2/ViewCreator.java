package app.otp2;

import android.content.Context;
import app.devops.ClientFactory;
import lk.l_2;
import app.coroutines.h_2;
import widgets.CounterView;

public final class ViewCreator extends h_2 implements l_2 {

	public static final ViewCreator INSTANCE = new ViewCreator();

	public ViewCreator() {
		super(1, CounterView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
	}

	@Override
	public Object k(Object o) {
		Context context = (Context)o;
		// The same context is passed as both the first and the last argument of buildClient.
		return ClientFactory.buildClient(context, "p0", context);
	}
}
