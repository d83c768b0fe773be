package app.portfolio;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.content.TitleView;

/**
 * Function reference to the TitleView constructor, shared as a single instance by
 * ContainerFactory.
 */
public final class ItemViewFactory extends Lambda<TitleView> implements Function1<Context, TitleView> {
	public static final ItemViewFactory factory = new ItemViewFactory();

	public ItemViewFactory() {
		super(1);
	}

	@Override
	public TitleView invoke(Context context) {
		Context context2 = context;
		Intrinsics.checkNotNullParameter(context2, "p0");
		// Passes 0 as the second constructor argument; callers supply only the context.
		return new TitleView(context2, 0);
	}
}
