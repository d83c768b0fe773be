/*
 * Binding callback for a list item's number label. It limits the label to one line and applies the
 * item's typography token, but sets no text or color.
 */
package app.textlist;

import kotlin.jvm.internal.Lambda;
import app.image.TextWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BindNumberStyle extends Lambda implements Function1{

  public final ListItemView.ListItemState state;

  @Override
  public Object invoke(Object obj) {
    TextWidget.TextState state = (TextWidget.TextState) obj;
    Intrinsics.checkNotNullParameter(state, "$this$bind");
    state.maxLines = 1;
    state.setFont(this.state.icon);

    return Unit.INSTANCE;
  }

  public BindNumberStyle(ListItemView.ListItemState state) {
    super(1);
    this.state = state;
  }
}
