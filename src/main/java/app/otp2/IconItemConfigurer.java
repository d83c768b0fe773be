/*
 * Configures an IconCircleState: it takes a drawable from DrawableProvider, wraps it in a new
 * DrawableWrapper tinted with ActionKeys.ICON and sets that as the icon. It then pads the block by
 * Spacing.x8 and applies the ActionKeys.LABEL label style. A null state throws through
 * checkNotNullParameter before any of this happens.
 */
package app.otp2;

import android.graphics.drawable.Drawable;
import app.sticky.ActionKeys;
import app.ui.Spacing;
import app.ui.block.IconCircleBlock;
import app.drawable.DrawableWrapper;
import app.drawable.DrawableProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IconItemConfigurer extends Lambda implements Function1 {

	public static final IconItemConfigurer INSTANCE = new IconItemConfigurer();

	public IconItemConfigurer() {
		super(1);
	}

	@Override
	public Object invoke(Object o) {
		IconCircleBlock.IconCircleState builder = (IconCircleBlock.IconCircleState)o;
		Intrinsics.checkNotNullParameter(builder, "$this$newItem");
		DrawableProvider provider = DrawableProvider.INSTANCE;
		Drawable drawable = DrawableProvider.getDrawable();
		DrawableWrapper icon = new DrawableWrapper(drawable);
		icon.tint = ActionKeys.ICON;
		builder.icon = icon;
		builder.setPadding(Spacing.x8);
		builder.labelStyle = ActionKeys.LABEL;
		return Unit.INSTANCE;
	}
}
