/*
 * Delegates to ListFactoryKt.buildList, passing the context, the name "context" and the same
 * context again; this class does no null check of its own.
 */
package app.devops;

import android.content.Context;

import app.information.ListFactoryKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextToContextClient extends Lambda implements Function1 {
   public ContextToContextClient() {
      super(1);
   }

   public Object invoke(Object contextObject) {
      Context context = (Context)contextObject;
      return ListFactoryKt.buildList(context, "context", context);
   }
}
