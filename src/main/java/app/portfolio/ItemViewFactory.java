/*
 * Factory that produces a TitleTextView for a Context, with 0 as its second constructor argument.
 * ContainerFactory hands its single shared instance to each TitleBlockView.
 */
package app.portfolio;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.content.TitleTextView;

public final class ItemViewFactory extends Lambda<TitleTextView> implements Function1<Context, TitleTextView> {
	public static final ItemViewFactory factory = new ItemViewFactory();

	public ItemViewFactory() {
		super(1);
	}

	@Override
	public TitleTextView invoke(Context context) {
		Context context2 = context;
		Intrinsics.checkNotNullParameter(context2, "p0");
		return new TitleTextView(context2, 0);
	}
}
