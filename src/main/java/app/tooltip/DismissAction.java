/*
 * Click handler that TooltipBase.show installs on the tooltip state. It null-checks the clicked
 * View, touches the owner's config and returns Unit.
 */
package app.tooltip;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAction extends Lambda implements Function1 {
	public DismissAction(TooltipBase base) {
		super(1);
		this.owner = base;
	}

	public final TooltipBase owner;

	@Override
	public final Object invoke(Object obj) {
		Intrinsics.checkNotNullParameter((View) obj, "it");
		owner.config.getClass();
		return Unit.INSTANCE;
	}
}
