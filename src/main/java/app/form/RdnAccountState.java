/*
 * Contract for the bank RDN account part of the investor form state. The bank, account number and
 * RDN value are FieldValidationResults with getters and setters, kept beside reviewed, enabled and
 * has-RDN flags. AccountNumberItemConfigurer reads getBankAccount and isEnabled, and
 * RegistrationInitDataConfigurer reads getSelectedBank.
 */
package app.form;

import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorAttributes;
import validation.FieldValidationResult;

public interface RdnAccountState {

    void setReviewed(boolean reviewed);

    FieldValidationResult getBankAccount();

    BmoneyKycInvestorAttributes attributes();

    boolean isEnabled();

    boolean isReviewed();

    void setExtraField(FieldValidationResult extraField);

    FieldValidationResult getSelectedBank();

    void setTaxField(FieldValidationResult taxField);

    void setTaxIdField(FieldValidationResult taxIdField);

    FieldValidationResult getRdnValue();

    boolean getHasBankRdn();

    void setHasBankRdn(boolean hasBankRdn);

    void setSelectedBank(FieldValidationResult selectedBank);

    void setRdnValue(FieldValidationResult rdnValue);

    void setBankAccount(FieldValidationResult bankAccount);

}
