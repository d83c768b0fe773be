package app.otp2;

import android.content.Context;
import app.ui.Component;
import app.ui.Spacing;
import app.ui.block.TextBlockView;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

public final class BuilderFactory extends i_2 implements l_2 {

	public BuilderFactory() {
		super(1);
	}

	@Override
	public Object k(Object o) {
		Context context = (Context)o;
		f_2.k(context, "context");
		// Each call builds a new TextBlockView, whose content views come from ViewCreator.
		Component component = new TextBlockView(context, ViewCreator.INSTANCE);
		Spacing spacing = Spacing.x16;
		// The second margin is x8; the other three sides share x16.
		component.setMargins(spacing, Spacing.x8, spacing, spacing);
		return component;
	}
}
