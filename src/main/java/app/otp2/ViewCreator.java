/*
 * Function reference whose invoke returns ClientFactory.buildClient called with the context, the
 * string "p0" and the context again; invoke performs no null check of its own.
 */
package app.otp2;

import android.content.Context;
import app.devops.ClientFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import widgets.CounterView;

public final class ViewCreator extends FunctionReferenceImpl implements Function1 {

	public static final ViewCreator INSTANCE = new ViewCreator();

	public ViewCreator() {
		super(1, CounterView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
	}

	@Override
	public Object invoke(Object o) {
		Context context = (Context)o;
		return ClientFactory.buildClient(context, "p0", context);
	}
}
