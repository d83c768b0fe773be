/*
 * Builds a SingleActionView for a given Context and passes ProgressViewFactory.INSTANCE as the
 * factory for the view's inner widget.
 */
package app.kyc.form3;

import android.content.Context;

import actions.SingleActionView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CreateNavigatorFactory extends Lambda<SingleActionView> implements Function1<Context, SingleActionView> {
   @Override
   public SingleActionView invoke(Context target) {
      Context context = (Context) target;
      return new SingleActionView(context, ProgressViewFactory.INSTANCE);
   }

   public CreateNavigatorFactory() {
      super(1);
   }
}
