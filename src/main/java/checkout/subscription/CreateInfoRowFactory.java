package checkout.subscription;

import android.content.Context;
import app.dropdown.VoucherValidatorView;
import functions.Function1;
import intrinsics.Intrinsics;
import app.coroutines.Lambda;

/**
 * Creates the voucher validator row view for a list item.
 */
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
