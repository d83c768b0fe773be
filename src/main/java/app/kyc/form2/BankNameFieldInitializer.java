/*
 * Fills a DropdownState for the bank name entry from a KycInvestorView: label and placeholder from
 * string resources, the current value, any error text, the enabled flag, and a click listener that
 * opens the bank list.
 */
package app.kyc.form2;

import android.content.Context;
import com.quadenex.android.R;
import app.dropdown.DropdownLayout;
import kotlin.Unit;

public final class BankNameFieldInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final Context $context;
   public final KycInvestorView $element;
   public final KycFormPresenter<KycInvestorView> $kycFormPresenter;

   public BankNameFieldInitializer(Context context, KycInvestorView element, KycFormPresenter<KycInvestorView> kycFormPresenter) {
      super(1);
      this.$context = context;
      this.$element = element;
      this.$kycFormPresenter = kycFormPresenter;
   }

   @Override
   public Object invoke(Object o) {
      DropdownLayout.DropdownState item = (DropdownLayout.DropdownState) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$newItem");
      item.setLabel(this.$context.getString(R.string.label_input_bank_name));
      item.text = this.$element.getBankName().getValue();
      item.defaultLabel = this.$context.getString(R.string.placeholder_input_bank_name);
      Number error = (Integer) this.$element.getBankName().errorRes;
      // errorRes is a nullable string resource id: null clears the message, any other id is
      // resolved through the context.
      item.errorMessage = error == null ? null : this.$context.getString(error.intValue());
      // A new BankListClickHandler is built on each call, capturing the same presenter, view and
      // context.
      item.onClickListener = new BankListClickHandler(this.$kycFormPresenter, this.$element, this.$context);
      // The enabled flag follows isBankNameEditable, so a locked bank name still shows its value.
      item.enabled = this.$element.isBankNameEditable();
      return Unit.INSTANCE;
   }
}
