/*
 * Mutable form state shared by the address view model and the dropdown and sheet builders. Each
 * field is a FieldValidationResult holding a value and an optional error resource, kept beside
 * flags for loading, enabling, visibility and saving, plus the loaded address attributes. Builders
 * such as CityItemBuilder read values and errors from it, while AddressSelectionViewModel writes
 * choices back and clears dependent levels.
 */
package app.kyc.form2;

import com.quadenex.android.lib.tungku.data.BmoneyKycAddressAttributes;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestor;
import validation.FieldValidationResult;

import java.util.List;

public interface KycInvestorState2 {
    /**
     * Holds the loaded city, district and sub-district lists. The view model treats a null object
     * or a null or empty list as not yet loaded.
     */
    BmoneyKycAddressAttributes getAddressAttributes();

    FieldValidationResult getAddressType();

    FieldValidationResult getCity();

    FieldValidationResult getCorrespondenceItem();

    FieldValidationResult getCountry();

    FieldValidationResult getDistrict();

    BmoneyKycInvestor getInvestor();

    FieldValidationResult getOccupation();

    List<String> getOptions();

    FieldValidationResult getPostalCode();

    FieldValidationResult getProvince();

    FieldValidationResult getRegion();

    boolean isAddressSaved();

    boolean isBusy();

    boolean isDirty();

    boolean isEnabled();

    boolean isLoaded();

    boolean isReady();

    boolean isSubmitting();

    boolean isValid();

    boolean isVisible();

    void setBusy(boolean z);

    void setCity(FieldValidationResult fieldValidationResult);

    void setCityEnabled(boolean z);

    void setCorrespondence(FieldValidationResult fieldValidationResult);

    void setCountry(FieldValidationResult fieldValidationResult);

    void setDirty(boolean z);

    void setDistrict(FieldValidationResult fieldValidationResult);

    void setDistrictEnabled(boolean z);

    void setEnabled(boolean z);

    void setIncomeSource(FieldValidationResult fieldValidationResult);

    void setLoaded(boolean z);

    void setOccupation(FieldValidationResult fieldValidationResult);

    /**
     * The view model sets this to true only when the correspondence choice equals the literal
     * "Lainnya".
     */
    void setOtherSelected(boolean z);

    void setPostalCode(FieldValidationResult fieldValidationResult);

    void setProvince(FieldValidationResult fieldValidationResult);

    void setRegion(FieldValidationResult fieldValidationResult);

    void setVisible(boolean z);

    // The address fields under the names the address builders and listeners use.
    FieldValidationResult getSubDistrict();

    FieldValidationResult getRt();

    void setRt(FieldValidationResult value);

    FieldValidationResult getRw();

    void setRw(FieldValidationResult value);

    FieldValidationResult getAddress();

    void setAddress(FieldValidationResult value);
}
