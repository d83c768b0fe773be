/*
 * View factory for EmptyStateView items. It hands creation to buildTypeList, passing the context
 * twice with the parameter name between them, and does no null check itself.
 */
package app.product.list;

import android.content.Context;
import app.emptystate.EmptyStateView;
import app.information.TypeFactoryKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShimmerViewFactory extends Lambda<EmptyStateView> implements Function1<Context, EmptyStateView> {
  public ShimmerViewFactory() {
    super(1);
  }

  @Override
  public final EmptyStateView invoke(final Context it) {
    return TypeFactoryKt.buildTypeList(it, "context", it);
  }
}
