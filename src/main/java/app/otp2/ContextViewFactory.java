/*
 * Creates a new OtpFooterView for the given context and throws through checkNotNullParameter if
 * the context is null; each call yields a fresh view.
 */
package app.otp2;

import android.content.Context;
import ui.screens.OtpFooterView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ContextViewFactory extends Lambda implements Function1 {

	public ContextViewFactory() {
		super(1);
	}

	@Override
	public Object invoke(Object o) {
		Context context = (Context)o;
		Intrinsics.checkNotNullParameter(context, "context");
		return new OtpFooterView(context);
	}
}
