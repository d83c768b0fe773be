/*
 * Click callback for the bank name dropdown: it reads the bank list from the investor view's
 * attributes and, when a list is present, shows it in a new InformationSheet whose state is filled
 * with BankListSheetContent. The view, the context and the list all come from values captured at
 * construction, not from the clicked View.
 */
package app.kyc.form2;

import android.content.Context;
import android.view.View;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorAttributes;
import app.information.InformationSheet;
import app.information.InformationSheetState;
import java.util.List;
import kotlin.Unit;
import app.sheet2.Sheet;

public final class BankListClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final KycFormPresenter<KycInvestorView> $kycFormPresenter;
   public final KycInvestorView $state;
   public final Context $context;

   public BankListClickHandler(KycFormPresenter<KycInvestorView> kycFormPresenter, KycInvestorView state, Context context) {
      super(1);
      this.$kycFormPresenter = kycFormPresenter;
      this.$state = state;
      this.$context = context;
   }

   @Override
   public Object invoke(Object o) {
      // The clicked View is only checked for null; its contents play no part in what is shown.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");
      KycInvestorView state = this.$state;
      Context context = this.$context;
      BmoneyKycInvestorAttributes attributes = state.getAttributes();
      // Null attributes or a null bank list end the click with no sheet shown; an empty list still
      // opens one.
      if (attributes != null) {
         List<String> banks = attributes.getBanks();
         if (banks != null) {
            InformationSheet sheet = new InformationSheet();
            ((InformationSheetState) sheet.getState()).updateState(new BankListSheetContent(banks, state, context));
            Sheet.SheetHelpers.show(sheet, context);
         }
      }
      return Unit.INSTANCE;
   }
}
