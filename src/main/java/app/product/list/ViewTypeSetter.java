/*
 * Leading-item configuration for an EmptyStateView builder. It sets the layout mode to the view
 * type given at construction and always applies Spacing.x2, unlike SpaceSetter, whose spacing is
 * passed in.
 */
package app.product.list;

import app.emptystate.EmptyStateView;
import app.ui.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewTypeSetter extends Lambda<Unit> implements Function1<EmptyStateView.IconItemBuilder, Unit> {
  public final int viewType;

  public ViewTypeSetter(final int viewType) {
    super(1);
    this.viewType = viewType;
  }

  @Override
  public final Unit invoke(final EmptyStateView.IconItemBuilder $this$newItem) {
    Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
    $this$newItem.layoutMode = this.viewType;
    $this$newItem.setSpacing(Spacing.x2);
    return Unit.INSTANCE;
  }
}
