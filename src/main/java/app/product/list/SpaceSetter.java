/*
 * Spacer configuration for an EmptyStateView item builder. It sets the builder's layout mode to
 * the spacer type and applies the spacing chosen at construction. ProductListItems wraps it in an
 * ActionForwarder to bind the separator item.
 */
package app.product.list;

import app.emptystate.EmptyStateView;
import app.sticky.ActionKeys;
import app.ui.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpaceSetter extends Lambda<Unit> implements Function1<EmptyStateView.IconItemBuilder, Unit> {
  public final Spacing space;

  public SpaceSetter(final Spacing space) {
    super(1);
    this.space = space;
  }

  @Override
  public final Unit invoke(final EmptyStateView.IconItemBuilder $this$newItem) {
    Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
    $this$newItem.layoutMode = ActionKeys.SPACER_TYPE;
    $this$newItem.setSpacing(this.space);
    return Unit.INSTANCE;
  }
}
