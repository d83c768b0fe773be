/*
 * A view factory that builds a fresh OfflineView for the Context it is given. A missing context
 * throws at the null check before any view is made.
 */
package app.kyc;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.screens.OfflineView;

public final class CreateContextViewFactory extends Lambda implements Function1 {

  public CreateContextViewFactory() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    Context context = (Context) obj;
    Intrinsics.checkNotNullParameter(context, "context");

    return new OfflineView(context);
  }
}
