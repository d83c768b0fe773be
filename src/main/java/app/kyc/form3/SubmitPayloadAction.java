/*
 * Last step of a submit. On the form fragment it reads parentCallback and, if that holds a
 * PayloadConsumer, gives the captured payload to it. With no consumer the payload is dropped.
 */
package app.kyc.form3;

import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SubmitPayloadAction extends Lambda implements Function1 {
   public final BmoneyKycInvestorPayload $payload;

   @Override
   public Object invoke(Object target) {
      KycInvestorFormFragment fragment = (KycInvestorFormFragment) target;
      BmoneyKycInvestorPayload registrationPayload = this.$payload;
      // Any value that is not a PayloadConsumer fails this cast with ClassCastException.
      PayloadConsumer consumer = (PayloadConsumer) fragment.parentCallback.getValue();
      if (consumer != null) {
         consumer.accept(registrationPayload);
      }

      return Unit.INSTANCE;
   }

   public SubmitPayloadAction(BmoneyKycInvestorPayload payload) {
      super(1);
      this.$payload = payload;
   }
}
