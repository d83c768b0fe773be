/*
 * Contract for the investor form state that this package's binders, listeners and handlers read
 * and write. Each input field is a FieldValidationResult: a value plus an errorRes that binders
 * cast to Integer and resolve as a string resource when it is not null. Boolean flags decide which
 * fields are enabled, editable or required. The attributes object supplies the lists that the
 * picker sheets display.
 */
package app.kyc.form2;

import validation.FieldValidationResult;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestor;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorAttributes;

public interface KycInvestorState {
    FieldValidationResult getBankState();

    FieldValidationResult getCityState();

    FieldValidationResult getCompanyState();

    FieldValidationResult getDistrictState();

    FieldValidationResult getEmailState();

    /**
     * Read by HeirNameItemBinder for the text and error, and by HeirNameChangeListener to check
     * whether an error was showing before an edit.
     */
    FieldValidationResult getHeirNameState();

    /**
     * Read by IncomeLevelItemBinder; its value is shown as the dropdown text.
     */
    FieldValidationResult getIncomeLevelState();

    FieldValidationResult getNpwpState();

    FieldValidationResult getOccupationState();

    FieldValidationResult getSourceOfFundState();

    FieldValidationResult getTaxIdState();

    void setAddressState(FieldValidationResult fieldValidationResult);

    void setBankState(FieldValidationResult fieldValidationResult);

    void setCityState(FieldValidationResult fieldValidationResult);

    void setCompanyState(FieldValidationResult fieldValidationResult);

    void setCorrespondenceState(FieldValidationResult fieldValidationResult);

    void setDistrictState(FieldValidationResult fieldValidationResult);

    void setEmailState(FieldValidationResult fieldValidationResult);

    /**
     * HeirNameChangeListener calls this on every edit accepted outside a layout pass, with the new
     * text and a null error argument.
     */
    void setHeirNameState(FieldValidationResult fieldValidationResult);

    void setIncomeLevelState(FieldValidationResult fieldValidationResult);

    void setNpwpState(FieldValidationResult fieldValidationResult);

    void setOccupationState(FieldValidationResult fieldValidationResult);

    /**
     * May return null. The list binders check for null, and also check each list inside it, before
     * opening a sheet.
     */
    BmoneyKycInvestorAttributes getAttributes();

    BmoneyKycInvestor getInvestor();

    boolean isCompanyEnabled();

    boolean isDistrictEnabled();

    boolean isFatcaRequired();

    /**
     * HeirNameItemBinder uses this to decide whether the heir-name field is enabled.
     */
    boolean isHeirEnabled();

    boolean isNpwpRequired();

    boolean isTaxIdRequired();

    /** The personal fields that RadioSelectorResultHandler2 fills from the radio pickers. */
    void setHeirRelation(FieldValidationResult value);

    void setEducation(FieldValidationResult value);

    void setOccupation(FieldValidationResult value);

    void setIncomeLevel(FieldValidationResult value);

    void setSourceOfFund(FieldValidationResult value);

    void setInvestmentObjective(FieldValidationResult value);

    void setInvestmentExperience(FieldValidationResult value);

    // The personal fields under the names the detail form's builders and listeners use.
    FieldValidationResult getEmail();

    void setEmail(FieldValidationResult value);

    FieldValidationResult getKtp();

    void setKtp(FieldValidationResult value);

    FieldValidationResult getKtpResult();

    void setKtpField(FieldValidationResult value);

    FieldValidationResult getMotherName();

    void setMotherName(FieldValidationResult value);

    FieldValidationResult getHeirRelation();

    FieldValidationResult getEducation();

    FieldValidationResult getOccupation();

    FieldValidationResult getIncomeLevel();

    FieldValidationResult getSourceOfFund();

    FieldValidationResult getIncomeSource();

    FieldValidationResult getInvestmentObjective();

    FieldValidationResult getInvestmentExperience();

    BmoneyKycInvestorAttributes getInvestorAttributes();

    boolean isKtpEnabled();

    boolean isMotherNameEnabled();

    boolean isEmailEditable();

    boolean isOccupationEditable();
}
