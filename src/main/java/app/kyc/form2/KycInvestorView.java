/*
 * Contract read by the bank name dropdown and its click handler: the investor, its attributes,
 * four validated bank fields with setters, and whether the bank name may be edited.
 */
package app.kyc.form2;

import com.quadenex.android.lib.tungku.data.BmoneyKycInvestor;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorAttributes;
import validation.FieldValidationResult;

public interface KycInvestorView {
   BmoneyKycInvestor getInvestor();

   /**
    * May be null; BankListClickHandler checks it, and the bank list inside it, before opening any
    * sheet.
    */
   BmoneyKycInvestorAttributes getAttributes();

   FieldValidationResult getBankName();

   FieldValidationResult getAccountHolder();

   FieldValidationResult getAccountNumber();

   FieldValidationResult getBankBranch();

   boolean isBankNameEditable();

   void setAccountHolder(FieldValidationResult value);

   void setBankBranch(FieldValidationResult value);

   void setAccountNumber(FieldValidationResult value);

   void setBankName(FieldValidationResult value);
}
