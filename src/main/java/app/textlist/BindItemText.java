/*
 * Binding callback that copies a list item's text, color and typography token onto the title
 * TextWidget state. ListItemView.renderState creates a new one on each render.
 */
package app.textlist;

import kotlin.jvm.internal.Lambda;
import app.image.TextWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BindItemText extends Lambda implements Function1 {

  public final ListItemView.ListItemState state;

  @Override
  public Object invoke(Object obj) {
    TextWidget.TextState state = (TextWidget.TextState) obj;

    Intrinsics.checkNotNullParameter(state, "$this$bind");
    state.textColor = this.state.color;
    // The typography token held in the item state's icon field sets the title font.
    state.setFont(this.state.icon);
    state.text = this.state.text;

    return Unit.INSTANCE;
  }

  public BindItemText(ListItemView.ListItemState listItemState) {
    super(1);
    state = listItemState;
  }
}
