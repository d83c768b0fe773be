/*
 * Two-argument callback that the item binder uses to copy a ListItem onto a row's ListItemState.
 * Per-item fields come from the ListItem. Spacing, typography and color come from the list-wide
 * TextListMvState captured at construction.
 */
package app.textlist;

import kotlin.jvm.internal.Lambda;
import app.ui.Spacing;
import typography.TypographyToken;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemStatePatcher extends Lambda implements Function2 {

  public final TextListMv.TextListMvState state;

  @Override
  public Object invoke(Object obj, Object obj2) {
    ListItemView.ListItemState listItemState = (ListItemView.ListItemState) obj;
    ListItemView.ListItem listItem = (ListItemView.ListItem) obj2;
    Intrinsics.checkNotNullParameter(listItemState, "listItemState");
    // A null item leaves the row state unchanged, but the row state itself must not be null or the
    // check above throws.
    if (listItem != null) {
      TextListMv.TextListMvState state = this.state;
      listItemState.order = listItem.order;
      ListItemView.ListStyle listStyle = listItem.listStyle;
      Intrinsics.checkNotNullParameter(listStyle, "<set-?>");
      listItemState.listStyle = listStyle;
      // The nested flag is stored in the state's visible field, and ListItemView reads that field
      // to indent sub-items.
      listItemState.visible = listItem.nested;
      listItemState.text = listItem.text;
      Spacing space = state.space;
      Intrinsics.checkNotNullParameter(space, "<set-?>");
      // The bottom spacing comes from the list-wide state.space, not from the ListItem's own
      // spaceBottom.
      listItemState.spaceBottom = space;
      TypographyToken typeface = state.typeface;
      Intrinsics.checkNotNullParameter(typeface, "<set-?>");
      listItemState.icon = typeface;
      listItemState.color = state.color;
    }
    return Unit.INSTANCE;
  }

  public ItemStatePatcher(TextListMv.TextListMvState textListMVState) {
    super(2);
    state = textListMVState;
  }
}
