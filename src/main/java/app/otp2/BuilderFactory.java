/*
 * Builds a TextBlockView for the given context and uses ViewCreator to create its inner view. Its
 * margins are Spacing.x16 for three arguments and Spacing.x8 for the second setMargins argument.
 */
package app.otp2;

import android.content.Context;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TextBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BuilderFactory extends Lambda implements Function1 {

	public BuilderFactory() {
		super(1);
	}

	@Override
	public Object invoke(Object o) {
		Context context = (Context)o;
		Intrinsics.checkNotNullParameter(context, "context");
		Component component = new TextBlockView(context, ViewCreator.INSTANCE);
		Spacing spacing = Spacing.x16;
		component.setMargins(spacing, Spacing.x8, spacing, spacing);
		return component;
	}
}
