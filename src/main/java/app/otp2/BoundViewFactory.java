/*
 * Function reference to IconView's Context constructor: invoke rejects a null context through
 * checkNotNullParameter, then builds a new IconView. The shared INSTANCE can be passed wherever a
 * Context-to-view function is expected.
 */
package app.otp2;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.ui.content.IconView;

public final class BoundViewFactory extends FunctionReferenceImpl implements Function1 {

	public static final BoundViewFactory INSTANCE = new BoundViewFactory();

	public BoundViewFactory() {
		super(1, IconView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
	}

	@Override
	public Object invoke(Object o) {
		Context context = (Context)o;
		Intrinsics.checkNotNullParameter(context, "p0");
		return new IconView(context);
	}
}
