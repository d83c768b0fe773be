/*
 * Runnable whose index picks one of three actions on a TooltipBase. Index 0 calls show, and 1
 * removes the tooltip's container from the activity's decor view when one is found. Any other
 * index only reads the config; TooltipBase passes 2 as the end action of its fade-in.
 */
package app.tooltip;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class TooltipAction implements Runnable {
	public TooltipAction(TooltipBase base, int i2) {
		this.index = i2;
		this.owner = base;
	}

	public final int index;

	public final TooltipBase owner;

	@Override
	public final void run() {
		switch (index){
			case 0: {
				TooltipBase base = owner;
				Intrinsics.checkNotNullParameter(base, "this$0");
				base.show();
				return;
			}
			case 1: {
				TooltipBase tooltipBase2 = owner;
				Intrinsics.checkNotNullParameter(tooltipBase2, "this$0");
				tooltipBase2.config.getClass();
				ViewGroup rootView = tooltipBase2.getRootView();
				if (rootView != null) {
					rootView.removeView(tooltipBase2.container);
					return;
				}
				return;
			}
			default:{
				TooltipBase.TooltipConfig tooltipConfig = owner.config;
				tooltipConfig.getClass();
				return;
			}
		}
	}
}
