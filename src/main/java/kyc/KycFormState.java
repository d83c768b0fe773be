/*
 * Holds the KYC form's data: three saved flags, a reference and timestamp, nine saved
 * FieldValidationResult fields, the loading state of registration attributes and a referrer screen
 * name. It exposes these through the registration, funding-source and tracking interfaces it
 * implements, with some accessors reading or writing a field under another name.
 */
package kyc;

import app.analytics.bmoney.ScreenTrackable;
import app.details.FundingSourceActions;
import app.details.RegistrationFormModel;
import app.details.RegistrationFormState;
import validation.FieldValidationResult;
import persist.Saved;
import app.state.DataState;
import persistence.PersistentState;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorRegistrationAttributes;

public final class KycFormState
        implements PersistentState,
        RegistrationFormState,
        RegistrationFormModel,
        FundingSourceActions,
        ScreenTrackable {

    /**
     * Backs isFundingSourceYes and setFundingSourceYes.
     */
    @Saved
    public boolean gated;
    /**
     * Backs isSecondQuestionYes and setSecondQuestionYes.
     */
    @Saved
    public boolean submitted;
    /**
     * Backs isValid and setValid.
     */
    @Saved
    public boolean verified;
    @Saved
    public String reference;
    @Saved
    public Long timestamp;

    public DataState<BmoneyInvestorRegistrationAttributes> attributesResult =
            new DataState.Loading<BmoneyInvestorRegistrationAttributes>();

    /**
     * Each result field starts from the same three-argument construction with both the value and
     * the message-id arguments null.
     */
    @Saved
    public FieldValidationResult income = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult sourceOfWealth = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult latestEducation = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult occupation = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult fundingSource = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult investmentPurpose = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult maritalStatus = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult industry = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult position = new FieldValidationResult(null, null, 3);
    @Saved
    public String referrerScreen = "";

    /**
     * latestEducation is read and written under its own name, unlike the four crossed pairs
     * described further down.
     */
    @Override
    public FieldValidationResult getLatestEducation() {
        return latestEducation;
    }

    @Override
    public void setLatestEducation(FieldValidationResult latestEducation) {
        this.latestEducation = latestEducation;
    }

    /**
     * Example: after setFundingSource2(r), this returns r; a call to setIncome does not change
     * what it returns.
     */
    @Override
    public FieldValidationResult getIncome() {
        return income;
    }

    @Override
    public FieldValidationResult getSourceOfWealth() {
        return sourceOfWealth;
    }

    // The form's writers (text handlers, pickers' results, validator) and its rows' readers name
    // the same field differently: KTP is written by setFundingSource2 and read by getIncome, the
    // e-mail setSourceOfWealth/getOccupation, the income level setIncome/getSourceOfWealth, the
    // income source setOccupation/getFundingSource2. Each setter stores where its reader looks.
    @Override
    public void setSourceOfWealth(FieldValidationResult sourceOfWealth) {
        this.occupation = sourceOfWealth;
    }

    @Override
    public FieldValidationResult getFundingSource() {
        return fundingSource;
    }

    @Override
    public void setFundingSource(FieldValidationResult fundingSource) {
        this.fundingSource = fundingSource;
    }

    /**
     * The funding-source answer lives in the gated flag.
     */
    @Override
    public boolean isFundingSourceYes() {
        return gated;
    }

    @Override
    public boolean isValid() {
        return verified;
    }

    /**
     * Fixed screen name for tracking; it does not depend on any field.
     */
    @Override
    public String getScreenName() {
        return "bmoney_form_kyc_page";
    }

    @Override
    public String getReferrerScreen() {
        return referrerScreen;
    }

    /**
     * Null is rejected, so referrerScreen stays non-null from its empty-string start.
     */
    @Override
    public void setReferrerScreen(String referrerScreen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(referrerScreen, "<set-?>");
        this.referrerScreen = referrerScreen;
    }

    /**
     * Null while attributesResult is Loading or in any other non-Success state; on Success it
     * returns the carried data, which may itself be null.
     */
    @Override
    public BmoneyInvestorRegistrationAttributes getAttributes() {
        DataState<BmoneyInvestorRegistrationAttributes> result = attributesResult;
        DataState.Success success;
        if (result instanceof DataState.Success) {
            success = (DataState.Success) result;
        } else {
            success = null;
        }
        return success != null ? (BmoneyInvestorRegistrationAttributes) success.data : null;
    }

    /**
     * Example: setIncome(r) followed by getIncome() still yields the earlier income value, while
     * getSourceOfWealth() yields r.
     */
    @Override
    public void setIncome(FieldValidationResult income) {
        this.sourceOfWealth = income;
    }

    /**
     * Returns what setSourceOfWealth stored; setOccupation never reaches this field.
     */
    @Override
    public FieldValidationResult getOccupation() {
        return occupation;
    }

    /**
     * Stores into investmentPurpose, which only getFundingSource2 reads.
     */
    @Override
    public void setOccupation(FieldValidationResult occupation) {
        this.investmentPurpose = occupation;
    }

    @Override
    public FieldValidationResult getFundingSource2() {
        return investmentPurpose;
    }

    /**
     * Fills the income field that getIncome returns; investmentPurpose keeps the value from
     * setOccupation.
     */
    @Override
    public void setFundingSource2(FieldValidationResult investmentPurpose) {
        this.income = investmentPurpose;
    }

    /**
     * Country is kept in the maritalStatus field; this getter and setCountry share it, so the pair
     * round-trips.
     */
    @Override
    public FieldValidationResult getCountry() {
        return maritalStatus;
    }

    @Override
    public void setCountry(FieldValidationResult maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    /**
     * Employment status lives in the industry field, read and written as a matching pair.
     */
    @Override
    public FieldValidationResult getEmploymentStatus() {
        return industry;
    }

    @Override
    public void setEmploymentStatus(FieldValidationResult industry) {
        this.industry = industry;
    }

    /**
     * Source of funds lives in the position field, read and written as a matching pair.
     */
    @Override
    public FieldValidationResult getSourceOfFunds() {
        return position;
    }

    @Override
    public void setSourceOfFunds(FieldValidationResult position) {
        this.position = position;
    }


    public void setValid(boolean verified) {
        this.verified = verified;
    }

    @Override
    public boolean isSecondQuestionYes() {
        return submitted;
    }

    @Override
    public void setSecondQuestionYes(boolean submitted) {
        this.submitted = submitted;
    }

    @Override
    public void setFundingSourceYes(boolean gated) {
        this.gated = gated;
    }
}
