/*
 * Holds the KYC form's state: per-field validation results, load states for address, investor,
 * investor-attribute and terms data, and booleans for checkbox, loading and enable flags. It
 * implements the form, investor, address, RDN and screen-tracking interfaces at once, and several
 * accessors from different interfaces read and write one shared field; for example, getCity,
 * getAddressLine and getCountryField all read countryField. TncCheckListener and RdnCheckListener
 * cast the presenter's state to this type, change it in place, and pass the same object back to
 * setState.
 */
package app.kyc;

import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload;
import com.quadenex.android.lib.tungku.data.BmoneyAccountTerms;
import com.quadenex.android.lib.tungku.data.BmoneyKycAddressAttributes;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestor;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorAttributes;

import app.analytics.bmoney.ScreenTrackable;
import app.form.AddressFormState;
import app.form.KycInvestorState;
import app.form.RdnAccountState;
import formstate.FormState;
import kotlin.jvm.internal.Intrinsics;
import app.state.DataState;
import persist.Saved;
import validation.FieldValidationResult;

/**
 * Every field is public and mutable, so a direct write and the matching setter reach the same
 * storage, and any accessor aliasing that field sees the change at once.
 */
public final class KycFormState implements FormState, KycInvestorState, AddressFormState, RdnAccountState, ScreenTrackable {

    @Saved
    public FieldValidationResult addressField = new FieldValidationResult(null, null, 3);

    public DataState<BmoneyKycAddressAttributes> addressState = new DataState.Loading<>();

    @Saved
    public FieldValidationResult cityField = new FieldValidationResult(null, null, 3);

    @Saved
    public boolean checked;

    @Saved
    public boolean changed;

    @Saved
    public FieldValidationResult countryField = new FieldValidationResult(null, null, 3);

    @Saved
    public FieldValidationResult dobField = new FieldValidationResult(null, null, 3);

    @Saved
    public boolean dirty;

    /**
     * A boxed Long, so it starts as null rather than 0, and unboxing it without a null check
     * throws.
     */
    @Saved
    public Long createdAt;

    @Saved
    public FieldValidationResult emailField = new FieldValidationResult(null, null, 3);

    @Saved
    public boolean enabled;

    /**
     * Starts as null; nothing in this class assigns it.
     */
    @Saved
    public BmoneyKycInvestorPayload payload;

    /**
     * One flag behind isPending, setPending, isSubmitting, setLoading and hasNpwp, so setting it
     * through any of these changes what all the others report.
     */
    @Saved
    public boolean pending;

    @Saved
    public boolean valid;

    @Saved
    public FieldValidationResult extraField = new FieldValidationResult(null, null, 3);

    @Saved
    public FieldValidationResult incomeField = new FieldValidationResult(null, null, 3);

    @Saved
    public FieldValidationResult nameField = new FieldValidationResult(null, null, 3);

    @Saved
    public FieldValidationResult nationalityField = new FieldValidationResult(null, null, 3);

    /**
     * setReferrerScreen refuses null, but a direct write to this public field is not checked.
     */
    @Saved
    public String pageKey = "";

    @Saved
    public FieldValidationResult phoneField = new FieldValidationResult(null, null, 3);

    @Saved
    public FieldValidationResult occupationField = new FieldValidationResult(null, null, 3);

    @Saved
    public boolean reviewed;

    @Saved
    public boolean locked;

    @Saved
    public boolean readOnly;

    @Saved
    public FieldValidationResult postcodeField = new FieldValidationResult(null, null, 3);

    @Saved
    public FieldValidationResult sourceField = new FieldValidationResult(null, null, 3);

    @Saved
    public FieldValidationResult stateField = new FieldValidationResult(null, null, 3);

    @Saved
    public FieldValidationResult taxIdField = new FieldValidationResult(null, null, 3);

    @Saved
    public FieldValidationResult taxField = new FieldValidationResult(null, null, 3);

    public DataState<BmoneyKycInvestor> investorState = new DataState.Loading<>();

    /**
     * Source for attributes() and getInvestorAttributes; it starts as Loading, so both return null
     * until it becomes Success.
     */
    public DataState<BmoneyKycInvestorAttributes> investorAttributesState = new DataState.Loading<>();

    @Saved
    public DataState<BmoneyAccountTerms> termsState = new DataState.Loading<>();

    @Saved
    public FieldValidationResult wealthField = new FieldValidationResult(null, null, 3);

    @Saved
    public boolean visible;

    /**
     * Written by TncCheckListener when the general terms checkbox changes, and read back by
     * TncItemBinder to set that checkbox.
     */
    @Saved
    public boolean tncAccepted;

    /**
     * Written by RdnCheckListener and read by RdnItemBinder, the same way tncAccepted is used for
     * the general terms.
     */
    @Saved
    public boolean rdnTncAccepted;

    @Override
    public void setPending(boolean z) {
        this.pending = z;
    }

    @Override
    public boolean isPending() {
        return this.pending;
    }

    @Override
    public void setChanged(boolean z) {
        this.changed = z;
    }

    @Override
    public boolean isChanged() {
        return this.changed;
    }

    /**
     * dirty is set through setDirty (AddressFormState) or by direct field access.
     */
    @Override
    public boolean isDirty() {
        return this.dirty;
    }

    @Override
    public void setVisible(boolean z) {
        this.visible = z;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public void setChecked(boolean z) {
        this.checked = z;
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setValid(boolean z) {
        this.valid = z;
    }

    @Override
    public boolean isValid() {
        return this.valid;
    }

    @Override
    public void setLocked(boolean z) {
        this.locked = z;
    }

    @Override
    public boolean isLocked() {
        return this.locked;
    }

    @Override
    public void setReadOnly(boolean z) {
        this.readOnly = z;
    }

    @Override
    public boolean isReadOnly() {
        return this.readOnly;
    }

    @Override
    public void setReviewed(boolean z) {
        this.reviewed = z;
    }

    @Override
    public boolean isReviewed() {
        return this.reviewed;
    }

    /**
     * Gives the loaded data only when investorAttributesState is Success. Both Loading, the
     * starting value, and Error return null, so callers must handle null.
     */
    @Override
    public BmoneyKycInvestorAttributes attributes() {
        DataState<BmoneyKycInvestorAttributes> dataState = this.investorAttributesState;
        if (dataState instanceof DataState.Success) {
            return (BmoneyKycInvestorAttributes) ((DataState.Success) dataState).data;
        }
        return null;
    }

    /**
     * The same Success-only rule applied to addressState: Loading or Error returns null.
     */
    @Override
    public BmoneyKycAddressAttributes getAddressAttributes() {
        DataState<BmoneyKycAddressAttributes> dataState = this.addressState;
        if (dataState instanceof DataState.Success) {
            return (BmoneyKycAddressAttributes) ((DataState.Success) dataState).data;
        }
        return null;
    }

    /**
     * True exactly when addressState is an Error. Loading and Success both give false.
     */
    @Override
    public boolean isAddressSaved() {
        return this.addressState instanceof DataState.Error;
    }

    @Override
    public FieldValidationResult getNameField() {
        return this.nameField;
    }

    @Override
    public FieldValidationResult getEmailField() {
        return this.emailField;
    }

    @Override
    public FieldValidationResult getPhoneField() {
        return this.phoneField;
    }

    @Override
    public FieldValidationResult getAddressField() {
        return this.addressField;
    }

    @Override
    public FieldValidationResult getDobField() {
        return this.dobField;
    }

    @Override
    public FieldValidationResult getCityField() {
        return this.cityField;
    }

    @Override
    public FieldValidationResult getCountryField() {
        return this.countryField;
    }

    @Override
    public FieldValidationResult getIncomeField() {
        return this.incomeField;
    }

    @Override
    public FieldValidationResult getNationalityField() {
        return this.nationalityField;
    }

    @Override
    public FieldValidationResult getOccupationField() {
        return this.occupationField;
    }

    @Override
    public FieldValidationResult getPostcodeField() {
        return this.postcodeField;
    }

    @Override
    public FieldValidationResult getSourceField() {
        return this.sourceField;
    }

    @Override
    public FieldValidationResult getStateField() {
        return this.stateField;
    }

    @Override
    public FieldValidationResult getTaxIdField() {
        return this.taxIdField;
    }

    @Override
    public FieldValidationResult getTaxField() {
        return this.taxField;
    }

    @Override
    public FieldValidationResult getWealthField() {
        return this.wealthField;
    }

    @Override
    public FieldValidationResult getExtraField() {
        return this.extraField;
    }

    /**
     * The field setters store the value as given, with no null check, so a null stored here is
     * later returned by the getter.
     */
    @Override
    public void setNameField(FieldValidationResult fieldValidationResult) {
        KycFormState kycFormState = this;
        kycFormState.nameField = fieldValidationResult;
    }

    @Override
    public void setEmailField(FieldValidationResult fieldValidationResult) {
        KycFormState kycFormState = this;
        kycFormState.emailField = fieldValidationResult;
    }

    @Override
    public void setPhoneField(FieldValidationResult fieldValidationResult) {
        KycFormState kycFormState = this;
        kycFormState.phoneField = fieldValidationResult;
    }

    @Override
    public void setAddressField(FieldValidationResult fieldValidationResult) {
        KycFormState kycFormState = this;
        kycFormState.addressField = fieldValidationResult;
    }

    @Override
    public void setDobField(FieldValidationResult fieldValidationResult) {
        KycFormState kycFormState = this;
        kycFormState.dobField = fieldValidationResult;
    }

    @Override
    public void setCityField(FieldValidationResult fieldValidationResult) {
        KycFormState kycFormState = this;
        kycFormState.cityField = fieldValidationResult;
    }

    @Override
    public void setCountryField(FieldValidationResult fieldValidationResult) {
        KycFormState kycFormState = this;
        kycFormState.countryField = fieldValidationResult;
    }

    @Override
    public void setIncomeField(FieldValidationResult fieldValidationResult) {
        KycFormState kycFormState = this;
        kycFormState.incomeField = fieldValidationResult;
    }

    @Override
    public void setNationalityField(FieldValidationResult fieldValidationResult) {
        KycFormState kycFormState = this;
        kycFormState.nationalityField = fieldValidationResult;
    }

    @Override
    public void setOccupationField(FieldValidationResult fieldValidationResult) {
        KycFormState kycFormState = this;
        kycFormState.occupationField = fieldValidationResult;
    }

    @Override
    public void setPostcodeField(FieldValidationResult fieldValidationResult) {
        KycFormState kycFormState = this;
        kycFormState.postcodeField = fieldValidationResult;
    }

    @Override
    public void setSourceField(FieldValidationResult fieldValidationResult) {
        KycFormState kycFormState = this;
        kycFormState.sourceField = fieldValidationResult;
    }

    @Override
    public void setStateField(FieldValidationResult fieldValidationResult) {
        KycFormState kycFormState = this;
        kycFormState.stateField = fieldValidationResult;
    }

    @Override
    public void setTaxIdField(FieldValidationResult fieldValidationResult) {
        KycFormState kycFormState = this;
        kycFormState.taxIdField = fieldValidationResult;
    }

    @Override
    public void setTaxField(FieldValidationResult fieldValidationResult) {
        KycFormState kycFormState = this;
        kycFormState.taxField = fieldValidationResult;
    }

    @Override
    public void setWealthField(FieldValidationResult fieldValidationResult) {
        KycFormState kycFormState = this;
        kycFormState.wealthField = fieldValidationResult;
    }

    @Override
    public void setExtraField(FieldValidationResult fieldValidationResult) {
        KycFormState kycFormState = this;
        kycFormState.extraField = fieldValidationResult;
    }

    /**
     * Unlike the field setters, this one checks its argument and throws on null before pageKey is
     * written.
     */
    @Override
    public void setReferrerScreen(String str) {
        KycFormState kycFormState = this;
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        kycFormState.pageKey = str;
    }

    @Override
    public String getReferrerScreen() {
        return this.pageKey;
    }

    /**
     * A fixed value that depends on neither pageKey nor any other state.
     */
    @Override
    public String getScreenName() {
        return "bmoney_form_kyc_page";
    }

    // Members of the address, investor and RDN state interfaces that the app/form builders and
    // presenters read and write.
    @Saved
    public FieldValidationResult businessType = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult bankRdnName = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult companyName = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult position = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult jobPeriod = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult npwp = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult noNpwpReason = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult province = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult city = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult district = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult subDistrict = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult rt = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult rw = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult districtError = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult subDistrictError = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult bankAccount = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult selectedBank = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult rdnValue = new FieldValidationResult(null, null, 3);
    @Saved
    public FieldValidationResult bankState = new FieldValidationResult(null, null, 3);
    @Saved
    public boolean cityEnabled;
    @Saved
    public boolean districtEnabled;
    @Saved
    public boolean subDistrictEnabled;
    @Saved
    public boolean provinceListLoading;
    @Saved
    public boolean provinceLoading;
    @Saved
    public boolean cityLoading;
    @Saved
    public boolean districtLoading;
    @Saved
    public boolean subDistrictLoading;
    @Saved
    public boolean submitting;
    @Saved
    public boolean hasNpwp;
    @Saved
    public boolean hasBankRdn;

    /**
     * Reads emailField, the slot getEmailField also returns, and setBusinessType writes that slot
     * too, so a business type written here replaces the email result and the reverse.
     */
    @Override
    public FieldValidationResult getBusinessType() {
        return this.emailField;
    }

    @Override
    public void setBusinessType(FieldValidationResult value) {
        this.emailField = value;
    }

    @Override
    public FieldValidationResult getBankRdnName() {
        return this.bankRdnName;
    }

    @Override
    public void setBankRdnName(FieldValidationResult value) {
        this.bankRdnName = value;
    }

    /**
     * Backed by nameField, so a company name set here is what getNameField returns.
     */
    @Override
    public FieldValidationResult getCompanyName() {
        return this.nameField;
    }

    @Override
    public void setCompanyName(FieldValidationResult value) {
        this.nameField = value;
    }

    /**
     * Backed by phoneField, so the position and getPhoneField always return the same object.
     */
    @Override
    public FieldValidationResult getPosition() {
        return this.phoneField;
    }

    @Override
    public void setPosition(FieldValidationResult value) {
        this.phoneField = value;
    }

    /**
     * Backed by addressField, the same object getAddressField returns.
     */
    @Override
    public FieldValidationResult getJobPeriod() {
        return this.addressField;
    }

    @Override
    public void setJobPeriod(FieldValidationResult value) {
        this.addressField = value;
    }

    /**
     * Backed by postcodeField; setNpwp and setPostcodeField overwrite each other.
     */
    @Override
    public FieldValidationResult getNpwp() {
        return this.postcodeField;
    }

    @Override
    public void setNpwp(FieldValidationResult value) {
        this.postcodeField = value;
    }

    /**
     * Backed by cityField, so the no-NPWP reason and getCityField share one value.
     */
    @Override
    public FieldValidationResult getNoNpwpReason() {
        return this.cityField;
    }

    @Override
    public void setNoNpwpReason(FieldValidationResult value) {
        this.cityField = value;
    }

    /**
     * Backed by stateField, the object getStateField returns.
     */
    @Override
    public FieldValidationResult getProvince() {
        return this.stateField;
    }

    @Override
    public void setProvince(FieldValidationResult value) {
        this.stateField = value;
    }

    /**
     * Backed by countryField, which getCountryField and getAddressLine also read, so setting the
     * city changes all three.
     */
    @Override
    public FieldValidationResult getCity() {
        return this.countryField;
    }

    @Override
    public void setCity(FieldValidationResult value) {
        this.countryField = value;
    }

    /**
     * Backed by occupationField, shared with getOccupationField and setOccupationField.
     */
    @Override
    public FieldValidationResult getDistrict() {
        return this.occupationField;
    }

    @Override
    public void setDistrict(FieldValidationResult value) {
        this.occupationField = value;
    }

    /**
     * Backed by sourceField, shared with getSourceField and setSourceField.
     */
    @Override
    public FieldValidationResult getSubDistrict() {
        return this.sourceField;
    }

    @Override
    public void setSubDistrict(FieldValidationResult value) {
        this.sourceField = value;
    }

    /**
     * Backed by dobField, so setRt and setDobField overwrite each other.
     */
    @Override
    public FieldValidationResult getRt() {
        return this.dobField;
    }

    @Override
    public void setRt(FieldValidationResult value) {
        this.dobField = value;
    }

    /**
     * Backed by wealthField, shared with getWealthField and setWealthField.
     */
    @Override
    public FieldValidationResult getRw() {
        return this.wealthField;
    }

    @Override
    public void setRw(FieldValidationResult value) {
        this.wealthField = value;
    }

    @Override
    public FieldValidationResult getDistrictError() {
        return this.districtError;
    }

    @Override
    public void setDistrictError(FieldValidationResult value) {
        this.districtError = value;
    }

    @Override
    public FieldValidationResult getSubDistrictError() {
        return this.subDistrictError;
    }

    @Override
    public void setSubDistrictError(FieldValidationResult value) {
        this.subDistrictError = value;
    }

    /**
     * Backed by taxIdField, the object getTaxIdField returns.
     */
    @Override
    public FieldValidationResult getBankAccount() {
        return this.taxIdField;
    }

    @Override
    public void setBankAccount(FieldValidationResult value) {
        this.taxIdField = value;
    }

    /**
     * Backed by extraField, shared with getExtraField and setExtraField.
     */
    @Override
    public FieldValidationResult getSelectedBank() {
        return this.extraField;
    }

    @Override
    public void setSelectedBank(FieldValidationResult value) {
        this.extraField = value;
    }

    @Override
    public FieldValidationResult getRdnValue() {
        return this.rdnValue;
    }

    @Override
    public void setRdnValue(FieldValidationResult value) {
        this.rdnValue = value;
    }

    @Override
    public FieldValidationResult getBankState() {
        return this.bankState;
    }

    /**
     * The city, district and sub-district enable and loading flags below are plain booleans with
     * no coupling, so setting one never changes another.
     */
    @Override
    public boolean isCityEnabled() {
        return this.cityEnabled;
    }

    @Override
    public void setCityEnabled(boolean value) {
        this.cityEnabled = value;
    }

    @Override
    public boolean isDistrictEnabled() {
        return this.districtEnabled;
    }

    @Override
    public void setDistrictEnabled(boolean value) {
        this.districtEnabled = value;
    }

    @Override
    public boolean isSubDistrictEnabled() {
        return this.subDistrictEnabled;
    }

    @Override
    public void setSubDistrictEnabled(boolean value) {
        this.subDistrictEnabled = value;
    }

    @Override
    public boolean isProvinceListLoading() {
        return this.provinceListLoading;
    }

    @Override
    public void setProvinceListLoading(boolean value) {
        this.provinceListLoading = value;
    }

    @Override
    public boolean isProvinceLoading() {
        return this.provinceLoading;
    }

    @Override
    public void setProvinceLoading(boolean value) {
        this.provinceLoading = value;
    }

    @Override
    public boolean isCityLoading() {
        return this.cityLoading;
    }

    @Override
    public void setCityLoading(boolean value) {
        this.cityLoading = value;
    }

    @Override
    public boolean isDistrictLoading() {
        return this.districtLoading;
    }

    @Override
    public void setDistrictLoading(boolean value) {
        this.districtLoading = value;
    }

    @Override
    public boolean isSubDistrictLoading() {
        return this.subDistrictLoading;
    }

    /**
     * Reports the pending flag, so its value is whatever setPending or setLoading last stored.
     */
    @Override
    public boolean isSubmitting() {
        return this.pending;
    }

    /** The street address is kept in incomeField, which BuildKycInvestorAction sends as the company address. */
    @Override
    public FieldValidationResult getAddress() {
        return this.incomeField;
    }

    @Override
    public void setAddress(FieldValidationResult value) {
        this.incomeField = value;
    }

    /**
     * Returns incomeField, the same object getAddress returns, so the two always agree.
     */
    @Override
    public FieldValidationResult getAddressState() {
        return this.incomeField;
    }

    /** The postal code is kept in nationalityField, which BuildKycInvestorAction sends as the company's. */
    @Override
    public FieldValidationResult getPostalCode() {
        return this.nationalityField;
    }

    @Override
    public void setPostalCode(FieldValidationResult value) {
        this.nationalityField = value;
    }

    /** The city row reads its text and error from here (app/form/CityItemBuilder). */
    @Override
    public FieldValidationResult getAddressLine() {
        return this.countryField;
    }

    /**
     * Delegates to attributes(), so it follows the same Success-only rule and returns null
     * otherwise.
     */
    @Override
    public BmoneyKycInvestorAttributes getInvestorAttributes() {
        return attributes();
    }

    /** The tax-ID answer that RadioSelectorResultHandler.setSelected stores. */
    @Override
    public void setLoading(boolean value) {
        // Writes pending, so this also changes isPending, isSubmitting and hasNpwp.
        this.pending = value;
    }

    @Override
    public boolean hasNpwp() {
        // Reports whatever setPending or setLoading last stored in pending.
        return this.pending;
    }

    @Override
    public boolean getHasBankRdn() {
        return this.hasBankRdn;
    }

    @Override
    public void setHasBankRdn(boolean value) {
        this.hasBankRdn = value;
    }

    /** The RDN rows for an existing account show only when the investor has one. */
    @Override
    public boolean isEnabled2() {
        // The same flag getHasBankRdn reads, so setHasBankRdn drives both.
        return this.hasBankRdn;
    }

    @Override
    public void setDirty(boolean value) {
        this.dirty = value;
    }

    /** Dependent address fields are cleared while the address attributes failed to load. */
    @Override
    public boolean shouldClearFields() {
        return isAddressSaved();
    }
}
