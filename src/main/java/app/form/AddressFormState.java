/*
 * Contract for the mutable state behind an address and personal-data form. Each form field is held
 * as a FieldValidationResult with a getter and setter. Beside the fields are boolean flags for
 * edit status, for enabling the city, district and sub-district pickers, and for per-level
 * loading. ProvinceInitDataConfigurer reads getStateField from the presenter's current state as
 * the province sheet's title.
 */
package app.form;

import com.quadenex.android.lib.tungku.data.BmoneyKycAddressAttributes;
import validation.FieldValidationResult;

public interface AddressFormState {

    FieldValidationResult getAddressLine();

    void setDirty(boolean dirty);

    boolean isReadOnly();

    void setStateField(FieldValidationResult stateField);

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

    boolean isAddressSaved();

    FieldValidationResult getWealthField();

    boolean isDirty();

    void setChanged(boolean changed);

    boolean isChanged();

    void setLocked(boolean locked);

    void setReadOnly(boolean readOnly);

    BmoneyKycAddressAttributes getAddressAttributes();

    void setSourceField(FieldValidationResult sourceField);

    boolean isVisible();

    void setVisible(boolean visible);

    boolean isChecked();

    void setDobField(FieldValidationResult dobField);

    void setNationalityField(FieldValidationResult nationalityField);

    /**
     * Separate from getStateField, which ProvinceInitDataConfigurer reads for the province title;
     * the two are distinct properties and can hold different values.
     */
    FieldValidationResult getProvince();

    void setProvince(FieldValidationResult province);

    FieldValidationResult getCity();

    void setCity(FieldValidationResult city);

    FieldValidationResult getDistrict();

    void setDistrict(FieldValidationResult district);

    FieldValidationResult getSubDistrict();

    void setSubDistrict(FieldValidationResult subDistrict);

    FieldValidationResult getAddress();

    void setAddress(FieldValidationResult address);

    FieldValidationResult getRt();

    void setRt(FieldValidationResult rt);

    FieldValidationResult getRw();

    void setRw(FieldValidationResult rw);

    FieldValidationResult getPostalCode();

    void setPostalCode(FieldValidationResult postalCode);

    /**
     * Each region level below province has its own enable flag. Nothing here ties a flag to its
     * parent's value, so whatever sets a parent decides when the child is enabled.
     */
    boolean isCityEnabled();

    void setCityEnabled(boolean enabled);

    boolean isDistrictEnabled();

    void setDistrictEnabled(boolean enabled);

    boolean isSubDistrictEnabled();

    void setSubDistrictEnabled(boolean enabled);

    /**
     * Province loading is split into a list flag and a single-province flag: two separate
     * properties that can be true independently.
     */
    boolean isProvinceListLoading();

    void setProvinceListLoading(boolean loading);

    boolean isProvinceLoading();

    void setProvinceLoading(boolean loading);

    boolean isCityLoading();

    void setCityLoading(boolean loading);

    boolean isDistrictLoading();

    void setDistrictLoading(boolean loading);

    boolean isSubDistrictLoading();

    /**
     * Error shown on the district field; cleared when the city changes.
     */
    FieldValidationResult getDistrictError();

    void setDistrictError(FieldValidationResult error);

    /**
     * Sub-district counterpart of the district error, read and written through its own getter and
     * setter.
     */
    FieldValidationResult getSubDistrictError();

    void setSubDistrictError(FieldValidationResult error);

    /**
     * True when a new parent selection must clear every dependent field at once.
     */
    boolean shouldClearFields();

}
