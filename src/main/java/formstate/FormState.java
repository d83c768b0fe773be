/*
 * An interface over a form state: two flags, pending and valid, and one FieldValidationResult per
 * input, which whoever holds the state reads and replaces.
 */
package formstate;

import validation.FieldValidationResult;

/**
 * Flags and contact fields of a KYC form state (app.kyc.KycFormState): each input is a validation
 * result that a screen reads and replaces.
 */
public interface FormState {
    boolean isPending();

    void setPending(boolean pending);

    boolean isValid();

    void setValid(boolean valid);

    FieldValidationResult getNameField();

    void setNameField(FieldValidationResult nameField);

    FieldValidationResult getEmailField();

    void setEmailField(FieldValidationResult emailField);

    FieldValidationResult getPhoneField();

    void setPhoneField(FieldValidationResult phoneField);

    FieldValidationResult getAddressField();

    void setAddressField(FieldValidationResult addressField);

    FieldValidationResult getCityField();

    void setCityField(FieldValidationResult cityField);

    /**
     * Country, tax id, tax and extra have getters only, so through this interface they can be read
     * but never replaced.
     */
    FieldValidationResult getCountryField();

    FieldValidationResult getPostcodeField();

    void setPostcodeField(FieldValidationResult postcodeField);

    FieldValidationResult getTaxIdField();

    FieldValidationResult getTaxField();

    FieldValidationResult getExtraField();
}
