/*
 * Click handler that opens an information sheet of education options. On each click it reads the
 * registration attributes from the stored form state. If the attributes or their education list
 * are null, it does nothing. Otherwise it seeds a new InformationSheet's state with an
 * EducationInitAction that holds the options, the form state and the activity, and then shows the
 * sheet through that activity.
 */
package app.details;

import com.quadenex.android.lib.tungku.data.BmoneyInvestorRegistrationAttributes;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.information.InformationSheet;
import app.information.InformationSheetState;
import app.sheet2.Sheet;
import kotlin.Unit;

import java.util.List;

public final class InvestorListClickListener extends Lambda implements Function1 {
   public final EducationSection<RegistrationFormState> holder;
   public final RegistrationFormState item;
   public final androidx.fragment.app.FragmentActivity fragmentManager;

   @Override
   public Object invoke(Object o) {
      BmoneyInvestorRegistrationAttributes attributes = this.item.getAttributes();
      // The attributes may still be null, for example before they are loaded, so the click is
      // ignored until they exist.
      if (attributes != null) {
         List<String> options = attributes.getEducations();
         if (options != null) {
            // A new sheet is created on every click that passes both null checks.
            InformationSheet sheet = new InformationSheet();
            ((InformationSheetState) sheet.getState()).initData(new EducationInitAction(options, this.item, this.fragmentManager));
            // The sheet is shown only after its state has been initialised with the options.
            Sheet.SheetHelpers.show(sheet, this.fragmentManager);
         }
      }
      return Unit.INSTANCE;
   }

   public InvestorListClickListener(EducationSection<RegistrationFormState> holder, RegistrationFormState item, androidx.fragment.app.FragmentActivity fragmentManager) {
      super(1);
      this.holder = holder;
      this.item = item;
      this.fragmentManager = fragmentManager;
   }
}
