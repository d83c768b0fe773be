/*
 * Holds the KYC form's state: an attribute load result, six field validation results, a pending
 * request id, an email flag, the submit flag and a claim result. The six field results,
 * pendingRequestId and emailAvailable carry @Saved, while attributesState, submitting and
 * claimResult do not. Getters and setters serve the RegistrationFormModel and FieldStateSource
 * interfaces, and getAttributes exposes the loaded attributes only after their load has succeeded.
 */
package kyc;

import app.details.FieldStateSource;
import app.details.RegistrationFormModel;
import validation.FieldValidationResult;
import app.model.SectionList;
import persist.Saved;
import persistence.PersistentState;
import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorRegistrationAttributes;

public final class KycIntroState implements PersistentState, RegistrationFormModel, FieldStateSource {
    /**
     * Starts as Loading, so getAttributes returns null until a Success is stored here.
     */
    public DataState<BmoneyInvestorRegistrationAttributes> attributesState = new DataState.Loading();

    /**
     * All six field results start from the same arguments, two nulls and 3, so they begin
     * identical but as separate objects.
     */
    @Saved
    public FieldValidationResult country = new FieldValidationResult((String) null, (Integer) null, 3);

    @Saved
    public FieldValidationResult sourceOfFunds = new FieldValidationResult((String) null, (Integer) null, 3);

    @Saved
    public FieldValidationResult employmentStatus = new FieldValidationResult((String) null, (Integer) null, 3);

    @Saved
    public FieldValidationResult fundingSource = new FieldValidationResult((String) null, (Integer) null, 3);

    @Saved
    public FieldValidationResult validationState = new FieldValidationResult((String) null, (Integer) null, 3);

    @Saved
    public FieldValidationResult inputState = new FieldValidationResult((String) null, (Integer) null, 3);

    /**
     * Nullable and unset at first, so readers must handle null.
     */
    @Saved
    public Long pendingRequestId;

    @Saved
    public boolean emailAvailable;

    /** True while the revise payload is being built and sent; the save button shows loading. */
    public boolean submitting;

    public boolean isSubmitting() {
        return this.submitting;
    }

    public void setSubmitting(boolean submitting) {
        this.submitting = submitting;
    }
    /**
     * Also starts as Loading until a result is stored.
     */
    public DataState<SectionList> claimResult = new DataState.Loading();

    /**
     * Unwraps only a Success; Loading, Error or any other state returns null, for example before
     * the first load finishes.
     */
    @Override
    public BmoneyInvestorRegistrationAttributes getAttributes() {
        DataState<BmoneyInvestorRegistrationAttributes> dataState = this.attributesState;
        DataState.Success success = null;
        if (dataState instanceof DataState.Success) {
            success = (DataState.Success) dataState;
        }
        if (success != null) {
            return (BmoneyInvestorRegistrationAttributes) success.data;
        }
        return null;
    }

    @Override
    public FieldValidationResult getCountry() {
        return this.country;
    }

    @Override
    public FieldValidationResult getFundingSource() {
        return this.fundingSource;
    }

    @Override
    public FieldValidationResult getInputState() {
        return this.inputState;
    }

    @Override
    public FieldValidationResult getValidationState() {
        return this.validationState;
    }

    @Override
    public FieldValidationResult getSourceOfFunds() {
        return this.sourceOfFunds;
    }

    @Override
    public FieldValidationResult getEmploymentStatus() {
        return this.employmentStatus;
    }

    /**
     * Setters replace the whole result object, so code still holding the old instance keeps seeing
     * the old value.
     */
    @Override
    public void setCountry(FieldValidationResult fieldValidationResult) {
        this.country = fieldValidationResult;
    }

    @Override
    public void setSourceOfFunds(FieldValidationResult fieldValidationResult) {
        this.sourceOfFunds = fieldValidationResult;
    }

    @Override
    public void setFundingSource(FieldValidationResult fieldValidationResult) {
        this.fundingSource = fieldValidationResult;
    }

    @Override
    public void setEmploymentStatus(FieldValidationResult fieldValidationResult) {
        this.employmentStatus = fieldValidationResult;
    }
}
