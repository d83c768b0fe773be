/*
 * Singleton function reference whose metadata names the PrimaryButton constructor that takes a
 * Context. Invoking it casts the argument to Context and returns what ButtonFactory.create builds
 * from it.
 */
package app.kyc.form3;

import android.content.Context;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.information.ButtonFactory;
import app.ui.button.PrimaryButton;
import kotlin.jvm.functions.Function1;

public final class ProgressViewFactory extends FunctionReferenceImpl implements Function1 {
   public static final ProgressViewFactory INSTANCE = new ProgressViewFactory();

   @Override
   public Object invoke(Object target) {
      Context context = (Context) target;
      return ButtonFactory.create(context, "p0", context);
   }

   public ProgressViewFactory() {
      super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }
}
