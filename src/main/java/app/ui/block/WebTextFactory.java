/*
 * A shared singleton Kotlin function that builds WebTextView's view as a new ViewHost for the
 * given context. It null-checks the context first, and the constructor only records reference
 * metadata.
 */
package app.ui.block;

import android.content.Context;
import app.layout.ViewHost;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WebTextFactory extends FunctionReferenceImpl implements Function1 {
   public static final WebTextFactory INSTANCE = new WebTextFactory();

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      Intrinsics.checkNotNullParameter(context, "p0");
      return new ViewHost(context, 0);
   }

   public WebTextFactory() {
      super(1, ViewHost.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }
}
