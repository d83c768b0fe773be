/*
 * Builds a TextBlockView for a non-null Context and hands it the ContextToLoaderFactory singleton,
 * the reference that produces a CounterView from a context through ClientFactory.buildClient.
 */
package app.devops;

import android.content.Context;

import app.ui.block.TextBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextToHttpClient extends Lambda implements Function1 {
   public ContextToHttpClient() {
      super(1);
   }

   public Object invoke(Object contextObject) {
      Context context = (Context)contextObject;
      Intrinsics.checkNotNullParameter(context, "context");
      ContextToLoaderFactory factory = ContextToLoaderFactory.instance;
      return new TextBlockView(context, factory);
   }
}
