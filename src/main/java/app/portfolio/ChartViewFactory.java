/*
 * Factory function that builds a RichTextWithRightIconBlock from a Context after a Kotlin null
 * check on it. Each call returns a fresh block with no further setup.
 */
package app.portfolio;

import android.content.Context;
import app.ui.block.RichTextWithRightIconBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChartViewFactory extends Lambda<RichTextWithRightIconBlock> implements Function1<Context, RichTextWithRightIconBlock> {
	public ChartViewFactory() {
		super(1);
	}

	@Override
	public RichTextWithRightIconBlock invoke(Context context) {
		Context context2 = context;
		Intrinsics.checkNotNullParameter(context2, "context");
		return new RichTextWithRightIconBlock(context2);
	}
}
