/*
 * View factory: given a context, it stops on null with an exception naming "context", otherwise it
 * returns a new TrxDetailLoadingItem built on that context.
 */
package app.product.list;

import android.content.Context;
import app.transaction.timeline.TrxDetailLoadingItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressViewFactory extends Lambda<TrxDetailLoadingItem> implements Function1<Context, TrxDetailLoadingItem> {
  public ProgressViewFactory() {
    super(1);
  }

  @Override
  public final TrxDetailLoadingItem invoke(final Context it) {
    Intrinsics.checkNotNullParameter(it, "context");
    final TrxDetailLoadingItem trxDetailLoadingItem = new TrxDetailLoadingItem(it);
    return trxDetailLoadingItem;
  }
}
