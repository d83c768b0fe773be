/*
 * Creates a SingleActionView for a given Context and passes ContextInitRef.INSTANCE as its second
 * argument, a function from Context to a newly created object.
 */
package app.kyc.document;

import android.content.Context;

import app.ui.action.SingleActionView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class StoreFactory extends Lambda implements Function1 {
   public StoreFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      Intrinsics.checkNotNullParameter(context, "context");
      return new SingleActionView(context, ContextInitRef.INSTANCE);
   }
}
