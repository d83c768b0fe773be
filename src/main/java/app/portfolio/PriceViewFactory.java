/*
 * Factory function that creates a RichTextWithLeftIconBlock for a Context after a Kotlin null
 * check. Like ChartViewFactory, it returns the block without further setup.
 */
package app.portfolio;

import android.content.Context;
import app.ui.block.RichTextWithLeftIconBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PriceViewFactory extends Lambda<RichTextWithLeftIconBlock> implements Function1<Context, RichTextWithLeftIconBlock> {
	public PriceViewFactory() {
		super(1);
	}

	@Override
	public RichTextWithLeftIconBlock invoke(Context context) {
		Context context2 = context;
		Intrinsics.checkNotNullParameter(context2, "context");
		return new RichTextWithLeftIconBlock(context2);
	}
}
