/*
 * Factory function that gets a ColorSwatchView for a Context from ContextFactory, applies a title
 * to it through BuilderHelper and sets three of its margins before returning it.
 */
package app.portfolio;

import android.content.Context;
import app.dialog.ColorSwatchView;
import kotlin.jvm.functions.Function1;
import kyc.BuilderHelper;
import kyc.ContextFactory;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import app.ui.Spacing;

public final class ToolbarScreenFactory extends Lambda<ColorSwatchView> implements Function1<Context, ColorSwatchView> {
	public ToolbarScreenFactory() {
		super(1);
	}

	@Override
	public ColorSwatchView invoke(Context context) {
		Context context2 = context;
		ColorSwatchView titleView = ContextFactory.create(context2, "context", context2);
		BuilderHelper.applyTitle(115, titleView, null, 1, null);
		// One Spacing.x16 value is reused for the first and third margins, and the fourth margin
		// is Spacing.x12.
		Spacing x16 = Spacing.x16;
		// Mask 2 leaves the top margin at its default
		Component.updateMargins$default(titleView, x16, null, x16, Spacing.x12, 2, null);
		return titleView;
	}
}
