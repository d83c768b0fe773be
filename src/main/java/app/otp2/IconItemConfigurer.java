package app.otp2;

import android.graphics.drawable.Drawable;
import app.sticky.ActionKeys;
import app.ui.Spacing;
import app.ui.block.IconCircleBlock;
import app.drawable.DrawableWrapper;
import app.drawable.DrawableProvider;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

public final class IconItemConfigurer extends i_2 implements l_2 {

	public static final IconItemConfigurer INSTANCE = new IconItemConfigurer();

	public IconItemConfigurer() {
		super(1);
	}

	@Override
	public Object k(Object o) {
		// Fills an IconCircleBlock builder with a tinted icon, x8 padding and the LABEL style.
		IconCircleBlock.Builder builder = (IconCircleBlock.Builder)o;
		f_2.k(builder, "$this$newItem");
		DrawableProvider provider = DrawableProvider.INSTANCE;
		Drawable drawable = DrawableProvider.getDrawable();
		DrawableWrapper icon = new DrawableWrapper(drawable);
		// The tint goes on the wrapper, and the wrapper becomes the builder's icon.
		icon.tint = ActionKeys.ICON;
		builder.icon = icon;
		builder.setPadding(Spacing.x8);
		builder.labelStyle = ActionKeys.LABEL;
		return Unit.INSTANCE;
	}
}
