package app.kyc.form;

import com.quadenex.android.lib.tungku.data.BmoneyKycAddressAttributes;
import com.quadenex.android.lib.tungku.data.BmoneyKycField;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestor;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorAttributes;

import java.util.List;

import app.analytics.bmoney.ScreenTrackable;
import app.details.FundingSourceActions;
import app.kyc.form2.KycInvestorState;
import app.kyc.form2.KycInvestorState2;
import app.kyc.form2.KycInvestorView;
import app.state.DataState;

/**
 * Saved view state of the KYC form; every field annotated as saved is kept across state
 * restoration, while screenName and addressOptions are rebuilt by the constructor instead.
 */
public final class KycFormState
  implements base.ViewState, KycInvestorState, KycInvestorState2, KycInvestorView, FundingSourceActions, ScreenTrackable
{
  @savestate.Saved
  public boolean submitting;
  @savestate.Saved
  public boolean enabled;
  @savestate.Saved
  public boolean submitted;
  @savestate.Saved
  public boolean dirty;
  @savestate.Saved
  public boolean valid;
  @savestate.Saved
  public boolean ready;
  @savestate.Saved
  public boolean visible;
  @savestate.Saved
  public String message;
  public final String screenName = "bmoney_form_kyc_page";
  @savestate.Saved
  public String referrerScreen = "";
  @savestate.Saved
  public boolean fundingSourceYes;
  @savestate.Saved
  public boolean secondQuestionYes;
  @savestate.Saved
  public Long startTime;
  @savestate.Saved
  public boolean busy;
  @savestate.Saved
  public boolean otherSelected;
  @savestate.Saved
  public DataState<BmoneyKycInvestor> investorState;
  @savestate.Saved
  public DataState<BmoneyKycInvestorAttributes> attributesState;
  @savestate.Saved
  public DataState<BmoneyKycAddressAttributes> addressState;
  @savestate.Saved
  public input.FieldValidationResult fullName;
  @savestate.Saved
  public input.FieldValidationResult birthPlaceField;
  @savestate.Saved
  public input.FieldValidationResult taxIdField;
  @savestate.Saved
  public input.FieldValidationResult heirName;
  @savestate.Saved
  public input.FieldValidationResult emailField;
  @savestate.Saved
  public input.FieldValidationResult addressField;
  @savestate.Saved
  public input.FieldValidationResult postalCodeField;
  @savestate.Saved
  public input.FieldValidationResult cityField;
  @savestate.Saved
  public input.FieldValidationResult provinceField;
  @savestate.Saved
  public input.FieldValidationResult occupationField;
  @savestate.Saved
  public input.FieldValidationResult incomeField;
  @savestate.Saved
  public input.FieldValidationResult correspondenceItem;
  public final List<String> addressOptions;
  @savestate.Saved
  public input.FieldValidationResult province;
  @savestate.Saved
  public input.FieldValidationResult city;
  @savestate.Saved
  public input.FieldValidationResult district;
  @savestate.Saved
  public input.FieldValidationResult citizenshipField;
  @savestate.Saved
  public input.FieldValidationResult country;
  @savestate.Saved
  public input.FieldValidationResult gender;
  @savestate.Saved
  public input.FieldValidationResult heirPhone;
  @savestate.Saved
  public input.FieldValidationResult postalCode;
  @savestate.Saved
  public input.FieldValidationResult bankName;
  @savestate.Saved
  public input.FieldValidationResult accountNumber;
  @savestate.Saved
  public input.FieldValidationResult accountHolder;
  @savestate.Saved
  public input.FieldValidationResult bankBranch;
  
  public KycFormState()
  {
    // All three data states start idle, so the derived getters below return null until a load
    // finishes with a success state.
    investorState = new DataState.Idle<>();
    attributesState = new DataState.Idle<>();
    addressState = new DataState.Idle<>();
    // Every field result starts with a null value and a null message and the same third argument,
    // so a fresh form shows no input and no error until validation replaces these objects.
    fullName = new input.FieldValidationResult((String) null, (Integer) null, 3);
    birthPlaceField = new input.FieldValidationResult((String) null, (Integer) null, 3);
    taxIdField = new input.FieldValidationResult((String) null, (Integer) null, 3);
    heirName = new input.FieldValidationResult((String) null, (Integer) null, 3);
    emailField = new input.FieldValidationResult((String) null, (Integer) null, 3);
    addressField = new input.FieldValidationResult((String) null, (Integer) null, 3);
    postalCodeField = new input.FieldValidationResult((String) null, (Integer) null, 3);
    cityField = new input.FieldValidationResult((String) null, (Integer) null, 3);
    provinceField = new input.FieldValidationResult((String) null, (Integer) null, 3);
    occupationField = new input.FieldValidationResult((String) null, (Integer) null, 3);
    incomeField = new input.FieldValidationResult((String) null, (Integer) null, 3);
    correspondenceItem = new input.FieldValidationResult((String) null, (Integer) null, 3);
    // Fixed two-entry option list for the correspondence address choice; its order is what the
    // view indexes into, so inserting or reordering entries changes which option an index selects.
    addressOptions = kotlin.collections.CollectionsKt.listOf(new String[] { "Sesuai KTP", "Lainnya" });
    province = new input.FieldValidationResult((String) null, (Integer) null, 3);
    city = new input.FieldValidationResult((String) null, (Integer) null, 3);
    district = new input.FieldValidationResult((String) null, (Integer) null, 3);
    citizenshipField = new input.FieldValidationResult((String) null, (Integer) null, 3);
    country = new input.FieldValidationResult((String) null, (Integer) null, 3);
    gender = new input.FieldValidationResult((String) null, (Integer) null, 3);
    heirPhone = new input.FieldValidationResult((String) null, (Integer) null, 3);
    postalCode = new input.FieldValidationResult((String) null, (Integer) null, 3);
    bankName = new input.FieldValidationResult((String) null, (Integer) null, 3);
    accountNumber = new input.FieldValidationResult((String) null, (Integer) null, 3);
    accountHolder = new input.FieldValidationResult((String) null, (Integer) null, 3);
    bankBranch = new input.FieldValidationResult((String) null, (Integer) null, 3);
  }
  
  @Override
  public BmoneyKycInvestorAttributes getAttributes()
  {
    // Returns the loaded attributes only when the state is a success; idle, loading, loaded or
    // error states all yield null, so callers must handle a null result.
    DataState<BmoneyKycInvestorAttributes> state = attributesState;
    boolean isSuccess = state instanceof DataState.Success;
    BmoneyKycInvestorAttributes attributes = null;
    DataState.Success success;
    if (isSuccess) {
      success = (DataState.Success) state;
    } else {
      success = null;
    }
    return success != null ? (BmoneyKycInvestorAttributes) success.data : attributes;
  }
  
  @Override
  public BmoneyKycInvestor getInvestor()
  {
    // Same rule as getAttributes: the investor is null unless investorState is a success, and
    // every visibility and editability check below depends on this.
    DataState<BmoneyKycInvestor> state = investorState;
    boolean isSuccess = state instanceof DataState.Success;
    BmoneyKycInvestor investor = null;
    DataState.Success success;
    if (isSuccess) {
      success = (DataState.Success) state;
    } else {
      success = null;
    }
    return success != null ? (BmoneyKycInvestor) success.data : investor;
  }
  
  @Override
  public BmoneyKycAddressAttributes getAddressAttributes()
  {
    // Address attributes are null unless addressState is a success.
    DataState<BmoneyKycAddressAttributes> state = addressState;
    boolean isSuccess = state instanceof DataState.Success;
    BmoneyKycAddressAttributes attributes = null;
    DataState.Success success;
    if (isSuccess) {
      success = (DataState.Success) state;
    } else {
      success = null;
    }
    return success != null ? (BmoneyKycAddressAttributes) success.data : attributes;
  }
  
  @Override
  public input.FieldValidationResult getCity()
  {
    return city;
  }
  
  @Override
  public void setBankName(input.FieldValidationResult value)
  {
    bankName = value;
  }
  
  @Override
  public input.FieldValidationResult getTaxIdField()
  {
    return taxIdField;
  }
  
  @Override
  public void setAccountNumber(input.FieldValidationResult value)
  {
    accountNumber = value;
  }
  
  @Override
  public input.FieldValidationResult getBankName()
  {
    return bankName;
  }
  
  @Override
  public void setProvinceField(input.FieldValidationResult value)
  {
    provinceField = value;
  }
  
  @Override
  public void setHeirName(input.FieldValidationResult value)
  {
    heirName = value;
  }
  
  @Override
  public input.FieldValidationResult getFullName()
  {
    return fullName;
  }
  
  @Override
  public void setFundingSourceYes(boolean value)
  {
    fundingSourceYes = value;
  }
  
  @Override
  public void setSubmitting(boolean value)
  {
    submitting = value;
  }
  
  @Override
  public String getReferrerScreen()
  {
    return referrerScreen;
  }
  
  @Override
  public boolean isSubmitted()
  {
    return submitted;
  }
  
  @Override
  public input.FieldValidationResult getHeirName()
  {
    return heirName;
  }
  
  @Override
  public void setProvince(input.FieldValidationResult value)
  {
    province = value;
  }
  
  @Override
  public void setFullName(input.FieldValidationResult value)
  {
    fullName = value;
  }
  
  @Override
  public void setReferrerScreen(String value)
  {
    referrerScreen = value;
  }
  
  @Override
  public boolean isValid()
  {
    return valid;
  }
  
  @Override
  public void setCorrespondenceItem(input.FieldValidationResult value)
  {
    correspondenceItem = value;
  }
  
  @Override
  public input.FieldValidationResult getCityField()
  {
    return cityField;
  }
  
  @Override
  public input.FieldValidationResult getCorrespondenceItem()
  {
    return correspondenceItem;
  }
  
  @Override
  public input.FieldValidationResult getProvince()
  {
    return province;
  }
  
  @Override
  public void setOccupationField(input.FieldValidationResult value)
  {
    occupationField = value;
  }
  
  @Override
  public input.FieldValidationResult getCitizenshipField()
  {
    return citizenshipField;
  }
  
  // A field is editable unless the investor data marks it as disabled.
  @Override
  public boolean isEmailEditable()
  {
    // Editability defaults to true: a missing investor, missing fields object or missing email
    // entry all leave the field editable, and only an explicit disable flag locks it.
    BmoneyKycInvestor investor = getInvestor();
    boolean disabled = false;
    if (investor != null)
    {
      BmoneyKycInvestor.Fields fields = investor.getFields();
      if (fields != null)
      {
        BmoneyKycField field = fields.getEmail();
        if (field != null) {
          disabled = field.isDisable();
        }
      }
    }
    return !disabled;
  }
  
  @Override
  public void setDistrict(input.FieldValidationResult value)
  {
    district = value;
  }
  
  @Override
  public void setReady(boolean value)
  {
    ready = value;
  }
  
  @Override
  public void setEmailField(input.FieldValidationResult value)
  {
    emailField = value;
  }
  
  @Override
  public void setCountry(input.FieldValidationResult value)
  {
    country = value;
  }
  
  @Override
  public void setAddressField(input.FieldValidationResult value)
  {
    addressField = value;
  }
  
  @Override
  public void setOtherSelected(boolean value)
  {
    otherSelected = value;
  }
  
  @Override
  public void setValid(boolean value)
  {
    valid = value;
  }
  
  @Override
  public void setSecondQuestionYes(boolean value)
  {
    secondQuestionYes = value;
  }
  
  @Override
  public input.FieldValidationResult getPostalCode()
  {
    return postalCode;
  }
  
  @Override
  public input.FieldValidationResult getDistrict()
  {
    return district;
  }
  
  @Override
  public void setTaxIdField(input.FieldValidationResult value)
  {
    taxIdField = value;
  }
  
  @Override
  public input.FieldValidationResult getBankBranch()
  {
    return bankBranch;
  }
  
  @Override
  public boolean isBankEditable()
  {
    // Same default as the email check: the bank field stays editable unless the bank entry says it
    // is disabled.
    BmoneyKycInvestor investor = getInvestor();
    boolean disabled = false;
    if (investor != null)
    {
      BmoneyKycInvestor.Fields fields = investor.getFields();
      if (fields != null)
      {
        BmoneyKycField field = fields.getBank();
        if (field != null) {
          disabled = field.isDisable();
        }
      }
    }
    return !disabled;
  }
  
  @Override
  public String getScreenName()
  {
    return screenName;
  }
  
  @Override
  public input.FieldValidationResult getBirthPlaceField()
  {
    return birthPlaceField;
  }
  
  @Override
  public boolean isOccupationEditable()
  {
    // The occupation field is editable unless its entry is flagged disabled; any null along the
    // chain keeps it editable.
    BmoneyKycInvestor investor = getInvestor();
    boolean disabled = false;
    if (investor != null)
    {
      BmoneyKycInvestor.Fields fields = investor.getFields();
      if (fields != null)
      {
        BmoneyKycField field = fields.getOccupation();
        if (field != null) {
          disabled = field.isDisable();
        }
      }
    }
    return !disabled;
  }
  
  @Override
  public void setCity(input.FieldValidationResult value)
  {
    city = value;
  }
  
  // A field is shown unless the investor data says otherwise.
  public boolean isBankVisible()
  {
    // Visibility defaults to true: the bank section is hidden only when the investor data exists,
    // has a fields object and a bank entry, and that entry reports it should not be shown.
    BmoneyKycInvestor investor = getInvestor();
    boolean show = true;
    if (investor != null)
    {
      BmoneyKycInvestor.Fields fields = investor.getFields();
      if (fields != null)
      {
        BmoneyKycField field = fields.getBank();
        if (field != null) {
          show = field.isShow();
        }
      }
    }
    return show;
  }
  
  @Override
  public input.FieldValidationResult getCountry()
  {
    return country;
  }
  
  public boolean isOtherSelected()
  {
    return otherSelected;
  }
  
  public boolean isHeirVisible()
  {
    // The heir section is shown by default and hidden only by an explicit show flag of false on
    // the heir entry.
    BmoneyKycInvestor investor = getInvestor();
    boolean show = true;
    if (investor != null)
    {
      BmoneyKycInvestor.Fields fields = investor.getFields();
      if (fields != null)
      {
        BmoneyKycField field = fields.getHeir();
        if (field != null) {
          show = field.isShow();
        }
      }
    }
    return show;
  }
  
  public boolean isEducationVisible()
  {
    // Education is shown unless its entry exists and says not to show it.
    BmoneyKycInvestor investor = getInvestor();
    boolean show = true;
    if (investor != null)
    {
      BmoneyKycInvestor.Fields fields = investor.getFields();
      if (fields != null)
      {
        BmoneyKycField field = fields.getEducation();
        if (field != null) {
          show = field.isShow();
        }
      }
    }
    return show;
  }
  
  @Override
  public void setHeirPhone(input.FieldValidationResult value)
  {
    heirPhone = value;
  }
  
  @Override
  public boolean isHeirEditable()
  {
    // The heir entry carries both show and disable flags, so the section can be shown but locked,
    // or hidden while nominally editable.
    BmoneyKycInvestor investor = getInvestor();
    boolean disabled = false;
    if (investor != null)
    {
      BmoneyKycInvestor.Fields fields = investor.getFields();
      if (fields != null)
      {
        BmoneyKycField field = fields.getHeir();
        if (field != null) {
          disabled = field.isDisable();
        }
      }
    }
    return !disabled;
  }
  
  public boolean isEmailVisible()
  {
    // Email is shown by default; only a present email entry with show set to false hides it.
    BmoneyKycInvestor investor = getInvestor();
    boolean show = true;
    if (investor != null)
    {
      BmoneyKycInvestor.Fields fields = investor.getFields();
      if (fields != null)
      {
        BmoneyKycField field = fields.getEmail();
        if (field != null) {
          show = field.isShow();
        }
      }
    }
    return show;
  }
  
  @Override
  public input.FieldValidationResult getGender()
  {
    return gender;
  }
  
  public boolean isOccupationVisible()
  {
    // Occupation is shown by default; only a present occupation entry can hide it.
    BmoneyKycInvestor investor = getInvestor();
    boolean show = true;
    if (investor != null)
    {
      BmoneyKycInvestor.Fields fields = investor.getFields();
      if (fields != null)
      {
        BmoneyKycField field = fields.getOccupation();
        if (field != null) {
          show = field.isShow();
        }
      }
    }
    return show;
  }
  
  @Override
  public boolean isEnabled()
  {
    return enabled;
  }
  
  @Override
  public void setPostalCodeField(input.FieldValidationResult value)
  {
    postalCodeField = value;
  }
  
  public boolean isIdentityNumberVisible()
  {
    // The identity number sits one level deeper, under the identity group, so a null identity
    // group also falls back to showing the field.
    BmoneyKycInvestor investor = getInvestor();
    boolean show = true;
    if (investor != null)
    {
      BmoneyKycInvestor.Fields fields = investor.getFields();
      if (fields != null)
      {
        BmoneyKycInvestor.Fields.Identity identity = fields.getIdentity();
        if (identity != null)
        {
          BmoneyKycField field = identity.getIdentityNumber();
          if (field != null) {
            show = field.isShow();
          }
        }
      }
    }
    return show;
  }
  
  @Override
  public input.FieldValidationResult getAccountNumber()
  {
    return accountNumber;
  }
  
  public boolean isMotherVisible()
  {
    // The mother entry hides the field only when present with show set to false.
    BmoneyKycInvestor investor = getInvestor();
    boolean show = true;
    if (investor != null)
    {
      BmoneyKycInvestor.Fields fields = investor.getFields();
      if (fields != null)
      {
        BmoneyKycField field = fields.getMother();
        if (field != null) {
          show = field.isShow();
        }
      }
    }
    return show;
  }
  
  @Override
  public boolean isLoaded()
  {
    // This tests addressState only, not the investor or attribute states, so it can be true while
    // getInvestor still returns null.
    return addressState instanceof DataState.Loaded;
  }
  
  @Override
  public boolean isSecondQuestionYes()
  {
    return secondQuestionYes;
  }
  
  public boolean isCorrespondenceVisible()
  {
    // Correspondence is shown unless its entry says otherwise; this governs the section that uses
    // addressOptions.
    BmoneyKycInvestor investor = getInvestor();
    boolean show = true;
    if (investor != null)
    {
      BmoneyKycInvestor.Fields fields = investor.getFields();
      if (fields != null)
      {
        BmoneyKycField field = fields.getCorrespondence();
        if (field != null) {
          show = field.isShow();
        }
      }
    }
    return show;
  }
  
  @Override
  public input.FieldValidationResult getAccountHolder()
  {
    return accountHolder;
  }
  
  @Override
  public input.FieldValidationResult getPostalCodeField()
  {
    return postalCodeField;
  }
  
  @Override
  public input.FieldValidationResult getHeirPhone()
  {
    return heirPhone;
  }
  
  @Override
  public boolean isSubmitting()
  {
    return submitting;
  }
  
  @Override
  public void setVisible(boolean value)
  {
    visible = value;
  }
  
  @Override
  public boolean isIdentityNumberEditable()
  {
    // As with visibility, a null identity group or identity number entry leaves the field
    // editable.
    BmoneyKycInvestor investor = getInvestor();
    boolean disabled = false;
    if (investor != null)
    {
      BmoneyKycInvestor.Fields fields = investor.getFields();
      if (fields != null)
      {
        BmoneyKycInvestor.Fields.Identity identity = fields.getIdentity();
        if (identity != null)
        {
          BmoneyKycField field = identity.getIdentityNumber();
          if (field != null) {
            disabled = field.isDisable();
          }
        }
      }
    }
    return !disabled;
  }
  
  @Override
  public boolean isVisible()
  {
    return visible;
  }
  
  @Override
  public void setEnabled(boolean value)
  {
    enabled = value;
  }
  
  @Override
  public void setSubmitted(boolean value)
  {
    submitted = value;
  }
  
  @Override
  public input.FieldValidationResult getAddressField()
  {
    return addressField;
  }
  
  @Override
  public void setCitizenshipField(input.FieldValidationResult value)
  {
    citizenshipField = value;
  }
  
  @Override
  public boolean isEducationEditable()
  {
    // Education stays editable unless its entry is flagged disabled.
    BmoneyKycInvestor investor = getInvestor();
    boolean disabled = false;
    if (investor != null)
    {
      BmoneyKycInvestor.Fields fields = investor.getFields();
      if (fields != null)
      {
        BmoneyKycField field = fields.getEducation();
        if (field != null) {
          disabled = field.isDisable();
        }
      }
    }
    return !disabled;
  }
  
  @Override
  public void setBankBranch(input.FieldValidationResult value)
  {
    bankBranch = value;
  }
  
  @Override
  public void setIncomeField(input.FieldValidationResult value)
  {
    incomeField = value;
  }
  
  @Override
  public void setBirthPlaceField(input.FieldValidationResult value)
  {
    birthPlaceField = value;
  }
  
  @Override
  public void setAccountHolder(input.FieldValidationResult value)
  {
    accountHolder = value;
  }
  
  @Override
  public List<String> getAddressOptions()
  {
    return addressOptions;
  }
  
  @Override
  public boolean isDirty()
  {
    return dirty;
  }
  
  @Override
  public boolean isFundingSourceYes()
  {
    return fundingSourceYes;
  }
  
  @Override
  public void setCityField(input.FieldValidationResult value)
  {
    cityField = value;
  }
  
  @Override
  public input.FieldValidationResult getOccupationField()
  {
    return occupationField;
  }
  
  @Override
  public void setDirty(boolean value)
  {
    dirty = value;
  }
  
  @Override
  public boolean isCorrespondenceEditable()
  {
    // Correspondence stays editable unless its entry is flagged disabled.
    BmoneyKycInvestor investor = getInvestor();
    boolean disabled = false;
    if (investor != null)
    {
      BmoneyKycInvestor.Fields fields = investor.getFields();
      if (fields != null)
      {
        BmoneyKycField field = fields.getCorrespondence();
        if (field != null) {
          disabled = field.isDisable();
        }
      }
    }
    return !disabled;
  }
  
  @Override
  public boolean isReady()
  {
    return ready;
  }
  
  @Override
  public boolean isMotherEditable()
  {
    // The mother field stays editable unless its entry is flagged disabled.
    BmoneyKycInvestor investor = getInvestor();
    boolean disabled = false;
    if (investor != null)
    {
      BmoneyKycInvestor.Fields fields = investor.getFields();
      if (fields != null)
      {
        BmoneyKycField field = fields.getMother();
        if (field != null) {
          disabled = field.isDisable();
        }
      }
    }
    return !disabled;
  }
  
  @Override
  public input.FieldValidationResult getProvinceField()
  {
    return provinceField;
  }
  
  @Override
  public void setGender(input.FieldValidationResult value)
  {
    gender = value;
  }
  
  @Override
  public input.FieldValidationResult getIncomeField()
  {
    return incomeField;
  }
  
  @Override
  public void setPostalCode(input.FieldValidationResult value)
  {
    postalCode = value;
  }
  
  @Override
  public input.FieldValidationResult getEmailField()
  {
    return emailField;
  }
}
