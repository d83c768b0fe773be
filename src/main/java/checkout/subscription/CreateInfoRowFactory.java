/*
 * View factory for list items: given a non-null Context it returns a new VoucherValidatorView,
 * with no further setup.
 */
package checkout.subscription;

import android.content.Context;
import app.dropdown.VoucherValidatorView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateInfoRowFactory extends Lambda implements Function1 {
   @Override
   public Object invoke(Object value) {
      Context context = (Context) value;
      Intrinsics.checkNotNullParameter(context, "context");
      return new VoucherValidatorView(context);
   }

   public CreateInfoRowFactory() {
      super(1);
   }
}
