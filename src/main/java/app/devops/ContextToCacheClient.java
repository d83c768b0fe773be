/*
 * Turns a Context into a SingleActionView wired with the shared ClientFactoryD instance, so every
 * view built here gets the same factory object; a null context is rejected first.
 */
package app.devops;

import android.content.Context;

import actions.SingleActionView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextToCacheClient extends Lambda implements Function1 {
   public ContextToCacheClient() {
      super(1);
   }

   public Object invoke(Object contextObject) {
      Context context = (Context)contextObject;
      Intrinsics.checkNotNullParameter(context, "context");
      return new SingleActionView(context, ClientFactoryD.instance);
   }
}
