/*
 * View factory for EmptyStateView items. Creation is delegated to buildTypeList with the context,
 * its parameter name and the context again; no null check is made here.
 */
package app.product.list;

import android.content.Context;
import app.emptystate.EmptyStateView;
import app.information.TypeFactoryKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SkeletonViewFactory extends Lambda<EmptyStateView> implements Function1<Context, EmptyStateView> {
  public SkeletonViewFactory() {
    super(1);
  }

  @Override
  public final EmptyStateView invoke(final Context it) {
    return TypeFactoryKt.buildTypeList(it, "context", it);
  }
}
