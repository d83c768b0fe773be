/*
 * Callback that builds one row view for the recycler by calling the owning TextListMv's
 * createItemView. Overriding that method therefore changes every row.
 */
package app.textlist;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewFactory extends Lambda implements Function1 {

  public final TextListMv owner;

  @Override
  public Object invoke(Object obj) {
    Context it = (Context) obj;
    Intrinsics.checkNotNullParameter(it, "it");
    return owner.createItemView(it);
  }

  public ItemViewFactory(TextListMv textListMV) {
    super(1);
    owner = textListMV;
  }
}
