/*
 * Function reference to TextView's Context constructor; invoke rejects a null context via
 * checkNotNullParameter and returns a new plain TextView each time. One shared instance is
 * exposed.
 */
package app.otp2;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

public final class TextViewFactory extends FunctionReferenceImpl implements Function1 {

	public static final TextViewFactory instance = new TextViewFactory();

	public TextViewFactory() {
		super(1, TextView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
	}

	@Override
	public Object invoke(Object o) {
		Context context = (Context)o;
		Intrinsics.checkNotNullParameter(context, "p0");
		return new TextView(context);
	}
}
