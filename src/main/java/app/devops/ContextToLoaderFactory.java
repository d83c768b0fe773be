/*
 * Constructor reference to CounterView whose invoke routes through ClientFactory.buildClient,
 * passing the context both as the checked value, reported under the name "p0", and as the context
 * the view is built with.
 */
package app.devops;

import android.content.Context;

import widgets.CounterView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContextToLoaderFactory extends FunctionReferenceImpl implements Function1 {
   public static final ContextToLoaderFactory instance = new ContextToLoaderFactory();

   public ContextToLoaderFactory() {
      super(1, CounterView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

   public Object invoke(Object contextObject) {
      Context context = (Context) contextObject;
      return ClientFactory.buildClient(context, "p0", context);
   }
}
