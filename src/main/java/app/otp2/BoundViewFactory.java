package app.otp2;

import android.content.Context;
import lk.l_2;
import app.coroutines.h_2;
import rg.f_2;
import app.ui.content.IconView;

public final class BoundViewFactory extends h_2 implements l_2 {

	public static final BoundViewFactory INSTANCE = new BoundViewFactory();

	public BoundViewFactory() {
		// Describes the IconView(Context) constructor that k calls.
		super(1, IconView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
	}

	@Override
	public Object k(Object o) {
		Context context = (Context)o;
		f_2.k(context, "p0");
		// A new IconView is created on every call; none is reused.
		return new IconView(context);
	}
}
