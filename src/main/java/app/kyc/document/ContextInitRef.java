/*
 * Singleton function reference that describes the PrimaryButton constructor taking a Context; its
 * invoke builds the result through InformationFactory.create with that context, a "p0" label and
 * the context again.
 */
package app.kyc.document;

import android.content.Context;

import app.ui.button.PrimaryButton;

import app.information.InformationFactory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContextInitRef extends FunctionReferenceImpl implements Function1 {
   public static final ContextInitRef INSTANCE = new ContextInitRef();

   public ContextInitRef() {
      super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      return InformationFactory.create(context, "p0", context);
   }
}
