/*
 * Binding callback for a list item's order label. It makes the text start-aligned, applies the
 * item color and font, and shows the order followed by a period.
 */
package app.textlist;

import kotlin.jvm.internal.Lambda;
import app.image.TextWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BindListStyle extends Lambda implements Function1 {
  public final ListItemView.ListItemState state;

  @Override
  public Object invoke(Object obj) {
    TextWidget.TextState state = (TextWidget.TextState) obj;
    Intrinsics.checkNotNullParameter(state, "$this$bind");
    // 8388611 is Gravity.START.
    state.gravity = 8388611;
    state.textColor = this.state.color;
    state.setFont(this.state.icon);
    // For example, an order of 3 produces the text 3 followed by a period.
    state.text = this.state.order + ".";
    return Unit.INSTANCE;
  }

  public BindListStyle(ListItemView.ListItemState state) {
    super(1);
    this.state = state;
  }
}
