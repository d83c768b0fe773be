/*
 * Function reference to the CopyButton constructor: invoke null-checks the context and builds a
 * new CopyButton, while the superclass arguments only describe the target (arity 1, owner class,
 * "<init>" and its JVM signature) as metadata.
 */
package app.devops;

import android.content.Context;

import widgets.CopyButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ContextToClientFactory extends FunctionReferenceImpl implements Function1 {
   public static final ContextToClientFactory instance = new ContextToClientFactory();
    /** The same instance under the name its callers read. */
    public static final ContextToClientFactory INSTANCE = instance;

   public ContextToClientFactory() {
      super(1, CopyButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

   public Object invoke(Object contextObject) {
      Context context = (Context) contextObject;
      Intrinsics.checkNotNullParameter(context, "p0");
      return new CopyButton(context);
   }
}
