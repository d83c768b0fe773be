/*
 * View factory that builds a FullEmptyStateView for the given context and applies a default
 * spacing to it before returning it.
 */
package app.product.list;

import android.content.Context;
import ui.components.FullEmptyStateView;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionHeaderFactory extends Lambda<FullEmptyStateView> implements Function1<Context, FullEmptyStateView> {
  public SectionHeaderFactory() {
    super(1);
  }

  @Override
  public final FullEmptyStateView invoke(final Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    final FullEmptyStateView obj = new FullEmptyStateView(context);
    // Only one spacing slot is supplied, Spacing.x60; the other slots are passed as null.
    Component.setDefaultSpacing$default(obj, null, Spacing.x60, null, null, 13, null);
    return obj;
  }
}
