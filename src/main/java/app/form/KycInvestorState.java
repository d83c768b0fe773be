/*
 * Contract for the basic KYC investor form state. It offers FieldValidationResult getters and
 * setters for each field, submitting, enabled, loading and read-only flags, and the investor
 * attributes that supply option lists such as company fields and work positions.
 */
package app.form;

import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorAttributes;

import validation.FieldValidationResult;

/**
 * A <code>KycInvestorState</code> is a state for basic kyc investor
 */
public interface KycInvestorState {

    boolean isSubmitting();

    /**
     * The company-name builder negates this flag, so a true value makes that text field
     * non-editable.
     */
    boolean isEnabled();

    /**
     * Click handlers treat a null return as no options and open no sheet.
     */
    BmoneyKycInvestorAttributes attributes();

    FieldValidationResult getAddressState();

    FieldValidationResult getBankState();

    /**
     * Read by the business-type row for its text and its error resource id.
     */
    FieldValidationResult getBusinessType();

    void setBusinessType(FieldValidationResult fieldValidationResult);

    FieldValidationResult getBankRdnName();

    void setBankRdnName(FieldValidationResult fieldValidationResult);

    FieldValidationResult getCompanyName();

    void setCompanyName(FieldValidationResult fieldValidationResult);

    FieldValidationResult getPosition();

    void setPosition(FieldValidationResult fieldValidationResult);

    void setCity(FieldValidationResult fieldValidationResult);

    void setProvince(FieldValidationResult fieldValidationResult);

    void setLoading(boolean z);

    /**
     * May return null, like attributes().
     */
    BmoneyKycInvestorAttributes getInvestorAttributes();

    FieldValidationResult getJobPeriod();

    void setJobPeriod(FieldValidationResult jobPeriod);

    FieldValidationResult getNpwp();

    void setNpwp(FieldValidationResult npwp);

    boolean hasNpwp();

    FieldValidationResult getNoNpwpReason();

    void setNoNpwpReason(FieldValidationResult noNpwpReason);

    boolean isReadOnly();

}
