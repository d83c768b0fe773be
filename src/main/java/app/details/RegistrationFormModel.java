/*
 * The form model for the bank section. Each field is a FieldValidationResult with its own getter
 * and setter, next to the registration attributes. The value-change handlers read and replace the
 * employment-status and funding-source fields, and OpenAttributesListHandler reads the bank list
 * from the attributes.
 */
package app.details;

import com.quadenex.android.lib.tungku.data.BmoneyInvestorRegistrationAttributes;

import validation.FieldValidationResult;

public interface RegistrationFormModel {
    BmoneyInvestorRegistrationAttributes getAttributes();

    FieldValidationResult getCountry();

    FieldValidationResult getEmploymentStatus();

    FieldValidationResult getFundingSource();

    FieldValidationResult getSourceOfFunds();

    void setCountry(FieldValidationResult fieldValidationResult);

    void setEmploymentStatus(FieldValidationResult fieldValidationResult);

    void setFundingSource(FieldValidationResult fieldValidationResult);

    void setSourceOfFunds(FieldValidationResult fieldValidationResult);
}
