/*
 * Binding callback that paints a list item's bullet. Given the bullet renderer's state, it
 * recolors the view's shared oval drawable with the item color and sets a wrapper around that
 * drawable as the image source.
 */
package app.textlist;

import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.internal.Lambda;
import app.image.ImageViewRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class BindBulletIcon extends Lambda implements Function1{
  public final ListItemView view;

  public final ListItemView.ListItemState state;

  @Override
  public Object invoke(Object obj) {
    ImageViewRenderer.State state = (ImageViewRenderer.State) obj;
    Intrinsics.checkNotNullParameter(state, "$this$bind");
    GradientDrawable gradientDrawable = view.bulletDrawable;
    // The same GradientDrawable instance is recolored on every bind rather than replaced, so all
    // binds of one row share it.
    gradientDrawable.setColor(this.state.color);
    state.setImageSource(new DrawableWrapper(gradientDrawable));
    return Unit.INSTANCE;
  }

  public BindBulletIcon(ListItemView view, ListItemView.ListItemState state) {
    super(1);
    this.view = view;
    this.state = state;
  }
}
