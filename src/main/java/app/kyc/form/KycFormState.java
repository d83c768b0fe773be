/*
 * Holds the whole state of a KYC form screen: status flags, three DataState loads for investor,
 * attributes and address data, and one FieldValidationResult per input. Presenters, builders and
 * checks reach the same fields through several interfaces and many alias names, so a write under
 * one name is seen under every other name backed by that field. The three DataState getters unwrap
 * Success data and give null otherwise. The is...Visible and is...Editable helpers walk from
 * getInvestor down to one field entry and fall back to shown and editable when any link in that
 * chain is null, so the form is fully open until investor data has loaded.
 */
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
 * With six interfaces over one field set, several interface members share a backing field; for
 * example setNpwpState, setMotherName and setTaxIdField all replace taxIdField, and getNpwpState,
 * getTaxIdState and getMotherName all read it.
 */
public final class KycFormState
  implements persistence.PersistentState, KycInvestorState, KycInvestorState2, KycInvestorView, FundingSourceActions, ScreenTrackable
{
  /**
   * Of these saved flags, all but valid and visible have exactly one setter and one reader below.
   */
  @persist.Saved
  public boolean submitting;
  @persist.Saved
  public boolean enabled;
  @persist.Saved
  public boolean submitted;
  @persist.Saved
  public boolean dirty;
  /**
   * Also behind getCityEnabled and setCityEnabled, so enabling the city picker makes isValid
   * return true, and setValid changes whether the city picker reads as enabled.
   */
  @persist.Saved
  public boolean valid;
  @persist.Saved
  public boolean ready;
  /**
   * One flag behind isVisible, setVisible, setLoaded, getSubDistrictEnabled and
   * setSubDistrictEnabled; writing it through any of these changes what all the readers return.
   */
  @persist.Saved
  public boolean visible;
  /**
   * message has no accessor in this class; it is reached only as a public field.
   */
  @persist.Saved
  public String message;
  public final String screenName = "bmoney_form_kyc_page";
  /**
   * Starts as an empty string rather than null, so getReferrerScreen never returns null unless a
   * caller passes null to setReferrerScreen.
   */
  @persist.Saved
  public String referrerScreen = "";
  /**
   * verified and sessionId, like message, have no accessor here and are read or written only as
   * public fields.
   */
  @persist.Saved
  public boolean verified;
  @persist.Saved
  public String sessionId;
  /**
   * Each of these two answers has one setter and one reader below.
   */
  @persist.Saved
  public boolean fundingSourceYes;
  @persist.Saved
  public boolean secondQuestionYes;
  @persist.Saved
  public Long timestamp;
  @persist.Saved
  public boolean busy;
  /**
   * Saved with the other flags and exposed through setOtherSelected and isOtherSelected.
   */
  @persist.Saved
  public boolean otherSelected;
  /**
   * Source for getInvestor, and through it for every visibility and editability helper; until it
   * holds a Success, those helpers report every field as shown and editable.
   */
  @persist.Saved
  public DataState<BmoneyKycInvestor> investorState;
  @persist.Saved
  public DataState<BmoneyKycInvestorAttributes> attributesState;
  /**
   * Only this state decides isLoaded: a Success here makes it true even while investorState or
   * attributesState is still Idle.
   */
  @persist.Saved
  public DataState<BmoneyKycAddressAttributes> addressState;
  /**
   * The results below are replaced whole by setters and never mutated in this class; each getter
   * returns the current instance.
   */
  @persist.Saved
  public validation.FieldValidationResult fullName;
  @persist.Saved
  public validation.FieldValidationResult birthPlaceField;
  @persist.Saved
  public validation.FieldValidationResult taxIdField;
  @persist.Saved
  public validation.FieldValidationResult heirName;
  @persist.Saved
  public validation.FieldValidationResult emailField;
  @persist.Saved
  public validation.FieldValidationResult addressField;
  @persist.Saved
  public validation.FieldValidationResult postalCodeField;
  @persist.Saved
  public validation.FieldValidationResult cityField;
  @persist.Saved
  public validation.FieldValidationResult provinceField;
  @persist.Saved
  public validation.FieldValidationResult occupationField;
  @persist.Saved
  public validation.FieldValidationResult incomeField;
  @persist.Saved
  public validation.FieldValidationResult correspondenceItem;
  public final List<String> addressOptions;
  /**
   * province, city and district are separate from provinceField and cityField; district is also
   * reached through getDistrictState and setDistrictState.
   */
  @persist.Saved
  public validation.FieldValidationResult province;
  @persist.Saved
  public validation.FieldValidationResult city;
  @persist.Saved
  public validation.FieldValidationResult district;
  @persist.Saved
  public validation.FieldValidationResult citizenshipField;
  @persist.Saved
  public validation.FieldValidationResult country;
  @persist.Saved
  public validation.FieldValidationResult gender;
  @persist.Saved
  public validation.FieldValidationResult heirPhone;
  @persist.Saved
  public validation.FieldValidationResult postalCode;
  /**
   * The four bank-account results; bankName alone also has the getBankState/setBankState pair.
   */
  @persist.Saved
  public validation.FieldValidationResult bankName;
  @persist.Saved
  public validation.FieldValidationResult accountNumber;
  @persist.Saved
  public validation.FieldValidationResult accountHolder;
  @persist.Saved
  public validation.FieldValidationResult bankBranch;
  
  public KycFormState()
  {
    // All three loads start Idle, so getInvestor, getAttributes and getAddressAttributes return
    // null, and isLoaded is false, until a Success is assigned.
    investorState = new DataState.Idle<>();
    attributesState = new DataState.Idle<>();
    addressState = new DataState.Idle<>();
    // Every result below is built with the same two null arguments and trailing 3, so each field
    // starts identical and non-null until a setter replaces it.
    fullName = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    birthPlaceField = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    taxIdField = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    heirName = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    emailField = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    addressField = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    postalCodeField = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    cityField = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    provinceField = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    occupationField = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    incomeField = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    correspondenceItem = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    // A fixed two-element list, in this order, handed out by getOptions as the choices for the
    // correspondence item.
    addressOptions = kotlin.collections.CollectionsKt.listOf(new String[] { "Sesuai KTP", "Lainnya" });
    province = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    city = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    district = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    citizenshipField = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    country = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    gender = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    heirPhone = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    postalCode = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    bankName = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    accountNumber = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    accountHolder = new validation.FieldValidationResult((String) null, (Integer) null, 3);
    bankBranch = new validation.FieldValidationResult((String) null, (Integer) null, 3);
  }
  
  @Override
  public BmoneyKycInvestorAttributes getAttributes()
  {
    // Yields the data only when attributesState is DataState.Success; Idle or any other state
    // gives null, and a Success whose data is null also gives null.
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
    // Same unwrapping as getAttributes, applied to investorState; a null result here is what makes
    // every helper below fall back to its default.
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
    // Same unwrapping for addressState; the result is non-null exactly when isLoaded is true and
    // the Success carries data.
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
  public validation.FieldValidationResult getCity()
  {
    // Reads city, a field separate from cityField, which getCityState and the income-level
    // accessors use.
    return city;
  }
  
  @Override
  public void setBankName(validation.FieldValidationResult value)
  {
    // bankName is also reached through getBankState and setBankState, so either pair sees the
    // other's writes.
    bankName = value;
  }
  
  @Override
  public validation.FieldValidationResult getTaxIdState()
  {
    return taxIdField;
  }
  
  @Override
  public void setAccountNumber(validation.FieldValidationResult value)
  {
    accountNumber = value;
  }
  
  @Override
  public validation.FieldValidationResult getBankName()
  {
    return bankName;
  }
  

  public void setProvinceField(validation.FieldValidationResult value)
  {
    // provinceField is also written by setSourceOfFund and setRegion, and read by
    // getSourceOfFundState, getRegion, getSourceOfFund and getIncomeSource.
    provinceField = value;
  }
  
  @Override
  public void setHeirNameState(validation.FieldValidationResult value)
  {
    heirName = value;
  }
  

  public validation.FieldValidationResult getFullName()
  {
    return fullName;
  }
  
  @Override
  public void setFundingSourceYes(boolean value)
  {
    fundingSourceYes = value;
  }
  

  public void setSubmitting(boolean value)
  {
    submitting = value;
  }
  
  @Override
  public String getReferrerScreen()
  {
    return referrerScreen;
  }
  

  public boolean isSubmitted()
  {
    return submitted;
  }
  
  @Override
  public validation.FieldValidationResult getHeirNameState()
  {
    return heirName;
  }
  
  @Override
  public void setProvince(validation.FieldValidationResult value)
  {
    // province is separate from provinceField; setProvince does not change what getProvinceField
    // or getRegion return.
    province = value;
  }
  

  public void setFullName(validation.FieldValidationResult value)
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
  public void setCorrespondence(validation.FieldValidationResult value)
  {
    // correspondenceItem is also written by setCorrespondenceState and read by
    // getCorrespondenceItem and getCorrespondence.
    correspondenceItem = value;
  }
  
  @Override
  public validation.FieldValidationResult getCityState()
  {
    return cityField;
  }
  
  @Override
  public validation.FieldValidationResult getCorrespondenceItem()
  {
    return correspondenceItem;
  }
  
  @Override
  public validation.FieldValidationResult getProvince()
  {
    return province;
  }
  
  @Override
  public void setOccupationState(validation.FieldValidationResult value)
  {
    // occupationField is also behind setInvestmentObjective and getInvestmentObjective;
    // getOccupation reads postalCodeField instead, so this setter does not affect it.
    occupationField = value;
  }
  

  public validation.FieldValidationResult getCitizenshipField()
  {
    return citizenshipField;
  }
  
  // A field is editable unless the investor data marks it as disabled.

  public boolean isEmailEditable()
  {
    // Each missing link (no investor, no fields or no email entry) leaves disabled false, so while
    // investorState is Idle this returns true; only a present entry with isDisable true makes it
    // false.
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
  public void setDistrict(validation.FieldValidationResult value)
  {
    district = value;
  }
  

  public void setReady(boolean value)
  {
    ready = value;
  }
  
  @Override
  public void setEmailState(validation.FieldValidationResult value)
  {
    emailField = value;
  }
  
  @Override
  public void setCountry(validation.FieldValidationResult value)
  {
    country = value;
  }
  
  @Override
  public void setAddressState(validation.FieldValidationResult value)
  {
    addressField = value;
  }
  
  @Override
  public void setOtherSelected(boolean value)
  {
    otherSelected = value;
  }
  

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
  public validation.FieldValidationResult getPostalCode()
  {
    return postalCode;
  }
  
  @Override
  public validation.FieldValidationResult getDistrict()
  {
    return district;
  }
  
  @Override
  public void setNpwpState(validation.FieldValidationResult value)
  {
    // A third writer of taxIdField besides setMotherName and setTaxIdField; the last call of any
    // of them wins.
    taxIdField = value;
  }
  
  @Override
  public validation.FieldValidationResult getBankBranch()
  {
    return bankBranch;
  }
  
  @Override
  public boolean isBankNameEditable()
  {
    // Checks the bank entry's disable flag; isBankVisible reads the show flag of that same entry,
    // so the two can differ, for example shown but not editable.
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
  

  public validation.FieldValidationResult getBirthPlaceField()
  {
    return birthPlaceField;
  }
  

  public boolean isOccupationEditable()
  {
    // Reads the occupation entry's disable flag; isCitizenshipMissing returns the negation of this
    // result.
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
  public void setCity(validation.FieldValidationResult value)
  {
    city = value;
  }
  
  // A field is shown unless the investor data says otherwise.
  public boolean isBankVisible()
  {
    // show starts true, so no investor, no fields or no bank entry keeps the bank section shown;
    // the result is false only when the entry exists and its isShow is false.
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
  public validation.FieldValidationResult getCountry()
  {
    return country;
  }
  
  public boolean isOtherSelected()
  {
    return otherSelected;
  }
  
  public boolean isHeirVisible()
  {
    // The heir entry's show flag, with the same true default; isProvinceValid returns this value.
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
    // The education entry's show flag, defaulting to shown; isPhoneValid returns it.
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
  

  public void setHeirPhone(validation.FieldValidationResult value)
  {
    heirPhone = value;
  }
  
  @Override
  public boolean isHeirEnabled()
  {
    // Same walk as the Editable helpers, on the heir entry; isProvinceMissing negates it, so that
    // check is true only when the heir entry exists and is disabled.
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
    // Read through isBankDetailValid; it defaults to shown like the other helpers.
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
  

  public validation.FieldValidationResult getGender()
  {
    return gender;
  }
  
  /**
   * The occupation entry's show flag, with the true default; isCitizenshipValid returns it
   * unchanged.
   */
  public boolean isOccupationVisible()
  {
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
  

  public void setPostalCodeField(validation.FieldValidationResult value)
  {
    postalCodeField = value;
  }
  
  public boolean isIdentityNumberVisible()
  {
    // Goes one level deeper than the other helpers, through the identity group to its
    // identity-number entry; a null investor, fields, identity or entry keeps the result true.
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
  public validation.FieldValidationResult getAccountNumber()
  {
    return accountNumber;
  }
  
  public boolean isMotherVisible()
  {
    // The mother entry's show flag; isRelationshipValid returns it.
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
    // True only for a Success in addressState; setLoaded writes visible, not addressState, so
    // calling it does not change this result.
    return addressState instanceof DataState.Success;
  }
  
  @Override
  public boolean isSecondQuestionYes()
  {
    return secondQuestionYes;
  }
  
  public boolean isCorrespondenceVisible()
  {
    // The correspondence entry's show flag; isNameValid returns it, so the correspondence-address
    // section counts as shown until investor data hides it.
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
  public validation.FieldValidationResult getAccountHolder()
  {
    return accountHolder;
  }
  

  public validation.FieldValidationResult getPostalCodeField()
  {
    return postalCodeField;
  }
  

  public validation.FieldValidationResult getHeirPhone()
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
  

  public boolean isIdentityNumberEditable()
  {
    // Four null checks along the identity chain, as in isIdentityNumberVisible; isKtpEnabled
    // returns this result directly.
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
  

  public void setSubmitted(boolean value)
  {
    submitted = value;
  }
  

  public validation.FieldValidationResult getAddressField()
  {
    return addressField;
  }
  

  public void setCitizenshipField(validation.FieldValidationResult value)
  {
    citizenshipField = value;
  }
  

  public boolean isEducationEditable()
  {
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
  public void setBankBranch(validation.FieldValidationResult value)
  {
    bankBranch = value;
  }
  
  @Override
  public void setInvestmentExperience(validation.FieldValidationResult value)
  {
    // incomeField is also written by setIncomeField and read back by getInvestmentExperience.
    incomeField = value;
  }
  

  public void setBirthPlaceField(validation.FieldValidationResult value)
  {
    birthPlaceField = value;
  }
  
  @Override
  public void setAccountHolder(validation.FieldValidationResult value)
  {
    accountHolder = value;
  }
  
  @Override
  public List<String> getOptions()
  {
    // Returns the constructor's list itself, not a copy.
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
  public void setCityState(validation.FieldValidationResult value)
  {
    cityField = value;
  }
  
  @Override
  public validation.FieldValidationResult getOccupationState()
  {
    return occupationField;
  }
  
  @Override
  public void setDirty(boolean value)
  {
    dirty = value;
  }
  

  public boolean isCorrespondenceEditable()
  {
    BmoneyKycInvestor investor = getInvestor();
    // The correspondence entry's disable flag, defaulting to editable; isAddressSaved returns this
    // result unchanged.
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
  

  public boolean isMotherEditable()
  {
    // The mother entry's disable flag; isMotherNameEnabled returns it, and isRelationshipMissing
    // returns its negation.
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
  

  public validation.FieldValidationResult getProvinceField()
  {
    return provinceField;
  }
  

  public void setGender(validation.FieldValidationResult value)
  {
    gender = value;
  }
  
  @Override
  public validation.FieldValidationResult getInvestmentExperience()
  {
    return incomeField;
  }
  
  @Override
  public void setPostalCode(validation.FieldValidationResult value)
  {
    postalCode = value;
  }
  
  @Override
  public validation.FieldValidationResult getEmailState()
  {
    return emailField;
  }

  // Members of the app.kyc.form2 state interfaces that the picker presenters of the detail form
  // (RadioSelectorResultHandler2, AddressSelectionViewModel) and the form builders use.
  @persist.Saved
  public validation.FieldValidationResult company = new validation.FieldValidationResult((String) null, (Integer) null, 3);
  @persist.Saved
  public validation.FieldValidationResult subDistrict = new validation.FieldValidationResult((String) null, (Integer) null, 3);
  /**
   * Saved, and read or written only through isDistrictEnabled and setDistrictEnabled.
   */
  @persist.Saved
  public boolean districtEnabled;
  public boolean companyEnabled;
  public boolean fatcaRequired;
  public boolean npwpRequired;
  public boolean taxIdRequired;

  @Override
  public validation.FieldValidationResult getBankState() { return bankName; }
  @Override
  public void setBankState(validation.FieldValidationResult value) { bankName = value; }
  @Override
  public validation.FieldValidationResult getCompanyState() { return company; }
  @Override
  public void setCompanyState(validation.FieldValidationResult value) { company = value; }
  @Override
  public validation.FieldValidationResult getDistrictState() { return district; }
  @Override
  public void setDistrictState(validation.FieldValidationResult value) { district = value; }
  @Override
  public validation.FieldValidationResult getNpwpState() { return taxIdField; }
  /**
   * getSourceOfFundState returns provinceField, not province.
   */
  @Override
  public validation.FieldValidationResult getSourceOfFundState() { return provinceField; }
  @Override
  public void setSourceOfFund(validation.FieldValidationResult value) { provinceField = value; }
  /**
   * emailField is replaced here and by setEmailState, setHeirRelations and setEmailField; all four
   * write the same field.
   */
  @Override
  public void setHeirRelation(validation.FieldValidationResult value) { emailField = value; }
  /**
   * addressField has four writers: this one, setAddressState, setLatestEducation and
   * setAddressField.
   */
  @Override
  public void setEducation(validation.FieldValidationResult value) { addressField = value; }
  /**
   * cityField has four writers: this one, setIncomeLevelState, setCityState and setCityField.
   */
  @Override
  public void setIncomeLevel(validation.FieldValidationResult value) { cityField = value; }
  @Override
  public void setInvestmentObjective(validation.FieldValidationResult value) { occupationField = value; }
  /** The income level (cityField) under the names its dropdown reads it by. */
  @Override
  public validation.FieldValidationResult getIncomeLevelState() { return cityField; }
  @Override
  public void setIncomeLevelState(validation.FieldValidationResult value) { cityField = value; }
  /**
   * Occupation reads and writes postalCodeField, which getPostalCodeField and setPostalCodeField
   * also use.
   */
  @Override
  public validation.FieldValidationResult getOccupation() { return postalCodeField; }
  @Override
  public void setOccupation(validation.FieldValidationResult value) { postalCodeField = value; }
  /** The correspondence choice ("Sesuai KTP" or "Lainnya"). */
  @Override
  public void setCorrespondenceState(validation.FieldValidationResult value) { correspondenceItem = value; }
  @Override
  public validation.FieldValidationResult getAddressType() { return country; }
  @Override
  public validation.FieldValidationResult getRegion() { return provinceField; }
  @Override
  public void setRegion(validation.FieldValidationResult value) { provinceField = value; }
  /** The sub-district picked from the address list (request code 111). */
  @Override
  public void setIncomeSource(validation.FieldValidationResult value) { subDistrict = value; }
  /** Whether the sub-district picker is enabled (its row reads visible); cleared with the district. */
  @Override
  public void setLoaded(boolean value) { visible = value; }
  /** Whether the city picker is enabled (its row reads valid). */
  @Override
  public void setCityEnabled(boolean value) { valid = value; }
  @Override
  public boolean isDistrictEnabled() { return districtEnabled; }
  @Override
  public void setDistrictEnabled(boolean value) { districtEnabled = value; }
  /**
   * These readers return the unsaved flags, which are false on a fresh instance.
   */
  @Override
  public boolean isCompanyEnabled() { return companyEnabled; }
  @Override
  public boolean isFatcaRequired() { return fatcaRequired; }
  @Override
  public boolean isNpwpRequired() { return npwpRequired; }
  @Override
  public boolean isTaxIdRequired() { return taxIdRequired; }
  /**
   * busy is saved and reached only through isBusy and setBusy.
   */
  @Override
  public boolean isBusy() { return busy; }
  @Override
  public void setBusy(boolean value) { busy = value; }
  /** Whether the correspondence address is editable: its rows are enabled, and checked, then. */
  @Override
  public boolean isAddressSaved() { return isCorrespondenceEditable(); }

  // The form's fields under the names that its builders, input listeners, prefill
  // (KycBasicInfoScreen) and checks (ValidateKycFormClick) use. The saved fields above stand in
  // the form's order: fullName is the e-mail, birthPlaceField the KTP number, taxIdField the
  // mother's name, heirName, emailField the heir relation, addressField the education,
  // postalCodeField the occupation, cityField the income level, provinceField the source of fund,
  // occupationField the investment objective, incomeField the investment experience; then the
  // correspondence address (country is the street address, citizenshipField the RT, heirPhone
  // the RW) and the bank account.
  public validation.FieldValidationResult getEmail() { return fullName; }
  /**
   * setEmail and setFullName both replace fullName, and getEmail and getFullName both read it.
   */
  public void setEmail(validation.FieldValidationResult value) { fullName = value; }
  /**
   * getKtp, getKtpResult and getKtpNumber all read birthPlaceField, and setKtp, setKtpField,
   * setKtpNumber and setBirthPlaceField all write it, so a value set under one name shows under
   * every other.
   */
  public validation.FieldValidationResult getKtp() { return birthPlaceField; }
  public void setKtp(validation.FieldValidationResult value) { birthPlaceField = value; }
  public validation.FieldValidationResult getKtpResult() { return birthPlaceField; }
  public void setKtpField(validation.FieldValidationResult value) { birthPlaceField = value; }
  public validation.FieldValidationResult getKtpNumber() { return birthPlaceField; }
  public void setKtpNumber(validation.FieldValidationResult value) { birthPlaceField = value; }
  /**
   * The mother name shares taxIdField with the NPWP and tax-id accessors.
   */
  public validation.FieldValidationResult getMotherName() { return taxIdField; }
  public void setMotherName(validation.FieldValidationResult value) { taxIdField = value; }
  /**
   * getHeirRelation and getHeirRelations both return emailField, as does getEmailState.
   */
  public validation.FieldValidationResult getHeirRelation() { return emailField; }
  public validation.FieldValidationResult getHeirRelations() { return emailField; }
  public void setHeirRelations(validation.FieldValidationResult value) { emailField = value; }
  public validation.FieldValidationResult getEducation() { return addressField; }
  /**
   * getEducation and getLatestEducation both return addressField.
   */
  public validation.FieldValidationResult getLatestEducation() { return addressField; }
  public void setLatestEducation(validation.FieldValidationResult value) { addressField = value; }
  /**
   * getIncomeLevel, getIncomeLevelState and getCityState all return cityField.
   */
  public validation.FieldValidationResult getIncomeLevel() { return cityField; }
  public validation.FieldValidationResult getSourceOfFund() { return provinceField; }
  public validation.FieldValidationResult getIncomeSource() { return provinceField; }
  public validation.FieldValidationResult getInvestmentObjective() { return occupationField; }
  public validation.FieldValidationResult getCorrespondence() { return correspondenceItem; }
  /**
   * subDistrict is written by setSubDistrict and setIncomeSource; getIncomeSource reads
   * provinceField, so a value set through setIncomeSource comes back only through getSubDistrict.
   */
  public validation.FieldValidationResult getSubDistrict() { return subDistrict; }
  public void setSubDistrict(validation.FieldValidationResult value) { subDistrict = value; }
  /**
   * getAddress, getAddressType and getCountry all return country; setAddress and setCountry both
   * replace it.
   */
  public validation.FieldValidationResult getAddress() { return country; }
  public void setAddress(validation.FieldValidationResult value) { country = value; }
  /**
   * RT and RW reuse citizenshipField and heirPhone, so getCitizenshipField and getHeirPhone return
   * the same results.
   */
  public validation.FieldValidationResult getRt() { return citizenshipField; }
  public void setRt(validation.FieldValidationResult value) { citizenshipField = value; }
  public validation.FieldValidationResult getRw() { return heirPhone; }
  public void setRw(validation.FieldValidationResult value) { heirPhone = value; }
  /**
   * Null unless attributesState holds a Success, as getAttributes decides.
   */
  public BmoneyKycInvestorAttributes getInvestorAttributes() { return getAttributes(); }
  /**
   * Returns valid, so it always matches isValid.
   */
  public boolean getCityEnabled() { return valid; }
  /**
   * Reads visible, the same flag that setLoaded and setVisible write.
   */
  public boolean getSubDistrictEnabled() { return visible; }
  public void setSubDistrictEnabled(boolean value) { visible = value; }
  /**
   * True whenever no identity-number entry is loaded, since the wrapped helper defaults to
   * editable.
   */
  public boolean isKtpEnabled() { return isIdentityNumberEditable(); }
  public boolean isMotherNameEnabled() { return isMotherEditable(); }
  /** The correspondence-address section shows (and is checked) when the investor data shows it. */
  public boolean isNameValid() { return isCorrespondenceVisible(); }
  /** The bank section shows (and is checked) when the investor data shows it. */
  public boolean isCityValid() { return isBankVisible(); }
  // Reads the checks make before some fields, their results unused: the visibility and
  // editability of the field checked next.
  public boolean isIdentityValid() { return isIdentityNumberVisible(); }
  /**
   * The email entry's show flag; with no investor loaded this is true and the Missing read below
   * is false.
   */
  public boolean isBankDetailValid() { return isEmailVisible(); }
  public boolean isBankDetailMissing() { return !isEmailEditable(); }
  /**
   * Both mother reads come from the same entry, so a loaded entry with isDisable true makes
   * isRelationshipMissing true whatever its show flag.
   */
  public boolean isRelationshipValid() { return isMotherVisible(); }
  public boolean isRelationshipMissing() { return !isMotherEditable(); }
  /**
   * Heir entry: isProvinceMissing is true only when the entry exists with isDisable true; a loaded
   * entry with isShow false makes isProvinceValid false.
   */
  public boolean isProvinceValid() { return isHeirVisible(); }
  public boolean isProvinceMissing() { return !isHeirEnabled(); }
  /**
   * Education entry: with investor data absent, the defaults give isPhoneValid true and
   * isPhoneMissing false.
   */
  public boolean isPhoneValid() { return isEducationVisible(); }
  public boolean isPhoneMissing() { return !isEducationEditable(); }
  /**
   * Occupation entry, with the same defaults; isCitizenshipMissing is the negation of
   * isOccupationEditable.
   */
  public boolean isCitizenshipValid() { return isOccupationVisible(); }
  public boolean isCitizenshipMissing() { return !isOccupationEditable(); }
  // The first-commit setters of these fields, under the names the continue check uses.
  public void setTaxIdField(validation.FieldValidationResult value) { taxIdField = value; }
  /**
   * Each of these setters shares its field with earlier ones; for example, setIncomeField and
   * setInvestmentExperience both replace incomeField, so whichever runs last decides
   * getInvestmentExperience.
   */
  public void setEmailField(validation.FieldValidationResult value) { emailField = value; }
  public void setAddressField(validation.FieldValidationResult value) { addressField = value; }
  public void setCityField(validation.FieldValidationResult value) { cityField = value; }
  public void setIncomeField(validation.FieldValidationResult value) { incomeField = value; }
}
