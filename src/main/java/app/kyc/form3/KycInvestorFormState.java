/*
 * Holds the saved state of the KYC investor form: six additional-info checks, four FATCA checks, a
 * free-text validation result, the payload being filled and a record id that requests a scroll
 * instead of a submit. The interface getters expose the check arrays and the validation result to
 * the shared form composites, and text also serves as the referrer screen for tracking.
 */
package app.kyc.form3;

import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestor;

import app.analytics.bmoney.ScreenTrackable;
import app.details.AmountFormState;
import app.details.FormState;
import persistence.PersistentState;
import persist.Saved;
import validation.FieldValidationResult;

public final class KycInvestorFormState implements PersistentState, FormState, AmountFormState, ScreenTrackable {
   @Saved
   public String text;
   @Saved
   public boolean verified;
   @Saved
   public Long recordId;
   @Saved
   public FieldValidationResult validation;
   @Saved
   public BmoneyKycInvestorPayload payload;
   @Saved
   public Boolean[] infoChecks;
   @Saved
   public Boolean[] fatcaChecks;
   @Saved
   public BmoneyKycInvestor investor;

   @Override
   public Boolean[] getFatcaChecks() {
      return this.fatcaChecks;
   }

   @Override
   public void setValue(FieldValidationResult validation) {
      this.validation = validation;
   }

   @Override
   public Boolean[] getInfoChecks() {
      return this.infoChecks;
   }

   @Override
   public FieldValidationResult getValue() {
      return this.validation;
   }

   public KycInvestorFormState() {
      // These lengths fix the indexes used elsewhere: 0–5 for info and 0–3 for FATCA.
      // SubmitFormAction reads those exact slots, so shorter arrays would throw.
      Boolean[] checks = new Boolean[]{false, false, false, false, false, false};
      this.infoChecks = checks;
      this.validation = new FieldValidationResult((String) null, (Integer) null, 3);
      this.fatcaChecks = new Boolean[]{false, false, false, false};
      this.text = "";
   }

   @Override
   public String getReferrerScreen() {
      return this.text;
   }

   @Override
   public void setReferrerScreen(String text) {
      this.text = text;
   }

   @Override
   public String getScreenName() {
      return "bmoney_form_kyc_page";
   }
}
