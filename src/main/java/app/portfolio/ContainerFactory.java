/*
 * Factory function that builds a TitleBlockView with the shared ItemViewFactory instance, sets its
 * spacing to Spacing.x0 and Spacing.x16, and returns it as a Component.
 */
package app.portfolio;

import android.content.Context;
import app.ui.block.TitleBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;

public final class ContainerFactory extends Lambda<Component> implements Function1<Context, Component> {
	public ContainerFactory() {
		super(1);
	}

	@Override
	public Component invoke(Context context) {
		Context context2 = context;
		Intrinsics.checkNotNullParameter(context2, "context");
		Component titleBlockView = new TitleBlockView(context2, ItemViewFactory.factory);
		titleBlockView.updateSpacing(Spacing.x0, Spacing.x16);
		return titleBlockView;
	}
}
