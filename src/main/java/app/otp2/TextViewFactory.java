package app.otp2;

import android.content.Context;
import lk.l_2;
import app.coroutines.h_2;
import rg.f_2;
import views.TextView;

public final class TextViewFactory extends h_2 implements l_2 {

	public static final TextViewFactory instance = new TextViewFactory();

	public TextViewFactory() {
		// Describes the TextView(Context) constructor that k calls.
		super(1, TextView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
	}

	@Override
	public Object k(Object o) {
		Context context = (Context)o;
		f_2.k(context, "p0");
		// A new TextView is created on every call; none is reused.
		return new TextView(context);
	}
}
