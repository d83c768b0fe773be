/*
 * The form state for the education and wealth fields. It holds one FieldValidationResult per
 * field, plus the registration attributes and a validity check. EducationItemBinder reads the
 * value and error resource of the latest-education field from it.
 */
package app.details;

import com.quadenex.android.lib.tungku.data.BmoneyInvestorRegistrationAttributes;

import validation.FieldValidationResult;

public interface RegistrationFormState {
    BmoneyInvestorRegistrationAttributes getAttributes();

    FieldValidationResult getFundingSource2();

    FieldValidationResult getIncome();

    FieldValidationResult getLatestEducation();

    FieldValidationResult getOccupation();

    FieldValidationResult getSourceOfWealth();

    boolean isValid();

    void setFundingSource2(FieldValidationResult fieldValidationResult);

    void setIncome(FieldValidationResult fieldValidationResult);

    void setLatestEducation(FieldValidationResult fieldValidationResult);

    void setOccupation(FieldValidationResult fieldValidationResult);

    void setSourceOfWealth(FieldValidationResult fieldValidationResult);
}
