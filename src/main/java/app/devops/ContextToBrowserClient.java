/*
 * View factory that takes a Context and returns a new InfoBar built from it; a null context fails
 * the parameter check and a non-Context argument fails the cast.
 */
package app.devops;

import android.content.Context;

import app.ui.infobar.InfoBar;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextToBrowserClient extends Lambda implements Function1 {
   public ContextToBrowserClient() {
      super(1);
   }

   public Object invoke(Object contextObject) {
      Context context = (Context)contextObject;
      Intrinsics.checkNotNullParameter(context, "context");
      return new InfoBar(context);
   }
}
