package app.form;

import com.quadenex.android.lib.tungku.data.BmoneyKycAddressAttributes;
import validation.FieldValidationResult;

/**
 * State of the address and investor form: each input is a validation result, with flags for edit,
 * lock and visibility.
 */
public interface AddressFormState {

    FieldValidationResult getAddressLine();

    void setDirty(boolean dirty);

    boolean isReadOnly();

    void setStateField(FieldValidationResult stateField);

    /**
     * A second enabled flag kept apart from isEnabled; they are read on their own.
     */
    boolean isEnabled2();

    FieldValidationResult getStateField();

    FieldValidationResult getSourceField();

    void setOccupationField(FieldValidationResult occupationField);

    void setChecked(boolean checked);

    void setIncomeField(FieldValidationResult incomeField);

    void setEnabled(boolean enabled);

    FieldValidationResult getNationalityField();

    FieldValidationResult getOccupationField();

    void setCountryField(FieldValidationResult countryField);

    FieldValidationResult getIncomeField();

    boolean isEnabled();

    void setWealthField(FieldValidationResult wealthField);

    FieldValidationResult getDobField();

    boolean isLocked();

    /**
     * Tells whether the address has been saved, separately from the dirty and changed flags.
     */
    boolean isAddressSaved();

    FieldValidationResult getWealthField();

    boolean isDirty();

    void setChanged(boolean changed);

    boolean isChanged();

    void setLocked(boolean locked);

    void setReadOnly(boolean readOnly);

    /**
     * Address attributes returned from the backend, apart from the edited field values.
     */
    BmoneyKycAddressAttributes getAddressAttributes();

    void setSourceField(FieldValidationResult sourceField);

    boolean isVisible();

    void setVisible(boolean visible);

    boolean isChecked();

    void setDobField(FieldValidationResult dobField);

    void setNationalityField(FieldValidationResult nationalityField);

}
