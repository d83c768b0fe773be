/*
 * Factory function that returns a new OfflineView for the supplied Context. ContentBinder sets the
 * retry button's click listener on this view's state.
 */
package app.portfolio;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.screens.OfflineView;

public final class ProgressViewFactory extends Lambda<OfflineView> implements Function1<Context, OfflineView> {
	public ProgressViewFactory() {
		super(1);
	}

	@Override
	public OfflineView invoke(Context context) {
		Context context2 = context;
		Intrinsics.checkNotNullParameter(context2, "context");
		return new OfflineView(context2);
	}
}
