/*
 * Validates the KYC basic-info form when the continue action is clicked. For each field it writes
 * a new FieldValidationResult into the presenter's KycFormState, either with an error string
 * resource or with none. For every failing field it also calls setRequestId with a fixed id. Most
 * fields fail when null or blank, and a few also have a length rule. The correspondence-address
 * and bank blocks run only when their guard methods on the state return true. After every check,
 * it hands KycFormFieldsAdapter to runOnFragment and sets the state back on the presenter.
 */
package app.kyc.form;

import android.view.View;
import app.files.EmailValidator;
import kotlin.text.StringsKt;
import validation.FieldValidationResult;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValidateKycFormClick extends Lambda implements Function1 {
    /**
     * Fragment whose presenter owns the state that each click changes in place.
     */
    public final KycFormFragment host;

    @Override
    public Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter((View) receiver, "it");
        // The presenter and its state are looked up on every click, so the current field values
        // are the ones checked. A presenter of another type throws here.
        KycBasicInfoScreen kycBasicInfoScreen = (KycBasicInfoScreen) this.host.getPresenter();
        KycFormState kycFormState = kycBasicInfoScreen.state;
        // Set to null before any check runs, and this method never sets it again.
        kycFormState.timestamp = null;
        // Every check below treats null the same as blank, so an unset field gets the empty-field
        // error and no NullPointerException is thrown.
        String value = kycFormState.birthPlaceField.getValue();
        // The KTP number must be exactly 16 characters long
        if (value == null || StringsKt.isBlank(value)) {
            kycFormState.setBirthPlaceField(new FieldValidationResult(value, Integer.valueOf(R.string.error_empty_text_field)));
            kycBasicInfoScreen.setRequestId(11);
        } else if (value.length() == 16) {
            // The result has no error resource, so it replaces any failing result stored for this
            // field by an earlier click.
            kycFormState.setBirthPlaceField(new FieldValidationResult(value, null, 2));
        } else {
            kycFormState.setBirthPlaceField(new FieldValidationResult(value, Integer.valueOf(R.string.error_length_input_ktp)));
            kycBasicInfoScreen.setRequestId(11);
        }
        kycFormState.isIdentityValid();
        // Email is read through getEmail() instead of a public field. A blank or malformed value
        // records id 10.
        String value2 = kycFormState.getEmail().getValue();
        if (value2 == null || StringsKt.isBlank(value2)) {
            kycFormState.setEmail(new FieldValidationResult(value2, Integer.valueOf(R.string.error_empty_text_field)));
            kycBasicInfoScreen.setRequestId(10);
        } else if (EmailValidator.isValid(value2)) {
            kycFormState.setEmail(new FieldValidationResult(value2, null, 2));
        } else {
            kycFormState.setEmail(new FieldValidationResult(value2, Integer.valueOf(R.string.error_format_input_email)));
            kycBasicInfoScreen.setRequestId(10);
        }
        if (kycFormState.isBankDetailValid()) {
            kycFormState.isBankDetailMissing();
        }
        // For the tax id, the blank test is written twice: once to choose the result and once to
        // decide on id 12. Both tests must stay identical so the stored error and the recorded id
        // agree.
        String value3 = kycFormState.taxIdField.getValue();
        kycFormState.setTaxIdField(value3 == null || StringsKt.isBlank(value3) ? new FieldValidationResult(value3, Integer.valueOf(R.string.error_empty_text_field)) : new FieldValidationResult(value3, null, 2));
        if (value3 == null || StringsKt.isBlank(value3)) {
            kycBasicInfoScreen.setRequestId(12);
        }
        if (kycFormState.isRelationshipValid()) {
            kycFormState.isRelationshipMissing();
        }
        // The heir name follows the same pattern, with id 13 for a blank value.
        String value4 = kycFormState.getHeirNameState().getValue();
        kycFormState.setHeirNameState(value4 == null || StringsKt.isBlank(value4) ? new FieldValidationResult(value4, Integer.valueOf(R.string.error_empty_text_field)) : new FieldValidationResult(value4, null, 2));
        if (value4 == null || StringsKt.isBlank(value4)) {
            kycBasicInfoScreen.setRequestId(13);
        }
        if (kycFormState.isProvinceValid()) {
            kycFormState.isProvinceMissing();
        }
        String value5 = kycFormState.emailField.getValue();
        // Here the id is recorded before the result is stored, the reverse of the blocks above.
        // Both steps depend only on value5, so the order changes neither outcome.
        if (value5 == null || StringsKt.isBlank(value5)) {
            kycBasicInfoScreen.setRequestId(14);
        }
        kycFormState.setEmailField(value5 == null || StringsKt.isBlank(value5) ? new FieldValidationResult(value5, Integer.valueOf(R.string.error_empty_text_field)) : new FieldValidationResult(value5, null, 2));
        if (kycFormState.isProvinceValid()) {
            kycFormState.isProvinceMissing();
        }
        String value6 = kycFormState.addressField.getValue();
        // A blank address records id 15, the same id used for the postal code below.
        if (value6 == null || StringsKt.isBlank(value6)) {
            kycBasicInfoScreen.setRequestId(15);
        }
        kycFormState.setAddressField(value6 == null || StringsKt.isBlank(value6) ? new FieldValidationResult(value6, Integer.valueOf(R.string.error_empty_text_field)) : new FieldValidationResult(value6, null, 2));
        if (kycFormState.isPhoneValid()) {
            kycFormState.isPhoneMissing();
        }
        String value7 = kycFormState.postalCodeField.getValue();
        // Shares id 15 with the address check above, so the id alone cannot tell which of the two
        // failed.
        if (value7 == null || StringsKt.isBlank(value7)) {
            kycBasicInfoScreen.setRequestId(15);
        }
        kycFormState.setPostalCodeField(value7 == null || StringsKt.isBlank(value7) ? new FieldValidationResult(value7, Integer.valueOf(R.string.error_empty_text_field)) : new FieldValidationResult(value7, null, 2));
        if (kycFormState.isCitizenshipValid()) {
            kycFormState.isCitizenshipMissing();
        }
        String value8 = kycFormState.cityField.getValue();
        if (value8 == null || StringsKt.isBlank(value8)) {
            kycBasicInfoScreen.setRequestId(16);
        }
        // The stored value is read again from cityField, the same field the blank test read into
        // value8.
        kycFormState.setCityField((value8 == null || StringsKt.isBlank(value8)) ? new FieldValidationResult(kycFormState.cityField.getValue(), Integer.valueOf(R.string.error_empty_text_field)) : new FieldValidationResult(kycFormState.cityField.getValue(), null, 2));
        String value9 = kycFormState.provinceField.getValue();
        if (value9 == null || StringsKt.isBlank(value9)) {
            kycBasicInfoScreen.setRequestId(17);
        }
        kycFormState.setProvinceField((value9 == null || StringsKt.isBlank(value9)) ? new FieldValidationResult(kycFormState.provinceField.getValue(), Integer.valueOf(R.string.error_empty_text_field)) : new FieldValidationResult(kycFormState.provinceField.getValue(), null, 2));
        // The occupation field's result is passed to setInvestmentObjective. A blank value records
        // id 18.
        String value10 = kycFormState.occupationField.getValue();
        if (value10 == null || StringsKt.isBlank(value10)) {
            kycBasicInfoScreen.setRequestId(18);
        }
        kycFormState.setInvestmentObjective((value10 == null || StringsKt.isBlank(value10)) ? new FieldValidationResult(kycFormState.occupationField.getValue(), Integer.valueOf(R.string.error_empty_text_field)) : new FieldValidationResult(kycFormState.occupationField.getValue(), null, 2));
        String value11 = kycFormState.incomeField.getValue();
        if (value11 == null || StringsKt.isBlank(value11)) {
            kycBasicInfoScreen.setRequestId(19);
        }
        kycFormState.setIncomeField((value11 == null || StringsKt.isBlank(value11)) ? new FieldValidationResult(kycFormState.incomeField.getValue(), Integer.valueOf(R.string.error_empty_text_field)) : new FieldValidationResult(kycFormState.incomeField.getValue(), null, 2));
        // The whole correspondence block is skipped unless isNameValid and isAddressSaved both
        // return true. When skipped, no id from 20 to 27 is recorded here.
        if (kycFormState.isNameValid() && kycFormState.isAddressSaved()) {
            // A blank correspondence choice records id 20 and gets the empty-field error.
            String value12 = kycFormState.correspondenceItem.getValue();
            if (value12 == null || StringsKt.isBlank(value12)) {
                kycBasicInfoScreen.setRequestId(20);
            }
            kycFormState.setCorrespondence((value12 == null || StringsKt.isBlank(value12)) ? new FieldValidationResult(kycFormState.correspondenceItem.getValue(), Integer.valueOf(R.string.error_empty_text_field)) : new FieldValidationResult(kycFormState.correspondenceItem.getValue(), null, 2));
            // The other-address fields are checked only when another correspondence address is chosen.
            if (((KycFormState) kycBasicInfoScreen.state).otherSelected) {
                // Ids 21 to 24 in this block are also used by the bank block below, which runs
                // after it. When both blocks run, the bank calls to setRequestId come last.
                String value13 = kycFormState.province.getValue();
                if (value13 == null || StringsKt.isBlank(value13)) {
                    kycBasicInfoScreen.setRequestId(21);
                }
                kycFormState.setProvince((value13 == null || StringsKt.isBlank(value13)) ? new FieldValidationResult(kycFormState.province.getValue(), Integer.valueOf(R.string.error_empty_text_field)) : new FieldValidationResult(kycFormState.province.getValue(), null, 2));
                String value14 = kycFormState.city.getValue();
                if (value14 == null || StringsKt.isBlank(value14)) {
                    kycBasicInfoScreen.setRequestId(22);
                }
                kycFormState.setCity((value14 == null || StringsKt.isBlank(value14)) ? new FieldValidationResult(kycFormState.city.getValue(), Integer.valueOf(R.string.error_empty_text_field)) : new FieldValidationResult(kycFormState.city.getValue(), null, 2));
                String value15 = kycFormState.district.getValue();
                if (value15 == null || StringsKt.isBlank(value15)) {
                    kycBasicInfoScreen.setRequestId(23);
                }
                kycFormState.setDistrict((value15 == null || StringsKt.isBlank(value15)) ? new FieldValidationResult(kycFormState.district.getValue(), Integer.valueOf(R.string.error_empty_text_field)) : new FieldValidationResult(kycFormState.district.getValue(), null, 2));
                String value16 = kycFormState.subDistrict.getValue();
                if (value16 == null || StringsKt.isBlank(value16)) {
                    kycBasicInfoScreen.setRequestId(24);
                }
                kycFormState.setIncomeSource((value16 == null || StringsKt.isBlank(value16)) ? new FieldValidationResult(kycFormState.subDistrict.getValue(), Integer.valueOf(R.string.error_empty_text_field)) : new FieldValidationResult(kycFormState.subDistrict.getValue(), null, 2));
                String value17 = kycFormState.country.getValue();
                // Country needs at least 5 characters, and null counts as length 0. A null or
                // 4-character value records id 25 and gets the address-length error. A 5-character
                // value passes even if it is all spaces, because blankness is not tested.
                if ((value17 == null ? 0 : value17.length()) < 5) {
                    kycBasicInfoScreen.setRequestId(25);
                }
                kycFormState.setCountry((value17 == null ? 0 : value17.length()) < 5 ? new FieldValidationResult(kycFormState.country.getValue(), Integer.valueOf(R.string.error_length_input_address)) : new FieldValidationResult(kycFormState.country.getValue(), null, 2));
                String value18 = kycFormState.citizenshipField.getValue();
                if (value18 == null || StringsKt.isBlank(value18)) {
                    kycBasicInfoScreen.setRequestId(26);
                }
                kycFormState.setRt((value18 == null || StringsKt.isBlank(value18)) ? new FieldValidationResult(kycFormState.citizenshipField.getValue(), Integer.valueOf(R.string.error_empty_text_field)) : new FieldValidationResult(kycFormState.citizenshipField.getValue(), null, 2));
                // This check and the one before it both record id 26 on failure.
                String value19 = kycFormState.heirPhone.getValue();
                if (value19 == null || StringsKt.isBlank(value19)) {
                    kycBasicInfoScreen.setRequestId(26);
                }
                kycFormState.setRw((value19 == null || StringsKt.isBlank(value19)) ? new FieldValidationResult(kycFormState.heirPhone.getValue(), Integer.valueOf(R.string.error_empty_text_field)) : new FieldValidationResult(kycFormState.heirPhone.getValue(), null, 2));
                String value20 = kycFormState.postalCode.getValue();
                // Postal code uses the same minimum of 5 as country, with its own length error and
                // id 27. For example, "1234" fails and "12345" passes.
                if ((value20 == null ? 0 : value20.length()) < 5) {
                    kycBasicInfoScreen.setRequestId(27);
                }
                kycFormState.setPostalCode((value20 == null ? 0 : value20.length()) < 5 ? new FieldValidationResult(kycFormState.postalCode.getValue(), Integer.valueOf(R.string.error_length_input_postal_code)) : new FieldValidationResult(kycFormState.postalCode.getValue(), null, 2));
            }
        }
        // The bank block runs only when isCityValid and isBankNameEditable both return true.
        // Otherwise the bank fields keep their previous results.
        if (kycFormState.isCityValid() && kycFormState.isBankNameEditable()) {
            String value21 = kycFormState.bankName.getValue();
            if (value21 == null || StringsKt.isBlank(value21)) {
                kycBasicInfoScreen.setRequestId(21);
            }
            kycFormState.setBankName((value21 == null || StringsKt.isBlank(value21)) ? new FieldValidationResult(kycFormState.bankName.getValue(), Integer.valueOf(R.string.error_empty_text_field)) : new FieldValidationResult(kycFormState.bankName.getValue(), null, 2));
            String value22 = kycFormState.accountNumber.getValue();
            if (value22 == null || StringsKt.isBlank(value22)) {
                kycBasicInfoScreen.setRequestId(22);
            }
            kycFormState.setAccountNumber((value22 == null || StringsKt.isBlank(value22)) ? new FieldValidationResult(kycFormState.accountNumber.getValue(), Integer.valueOf(R.string.error_empty_text_field)) : new FieldValidationResult(kycFormState.accountNumber.getValue(), null, 2));
            String value23 = kycFormState.accountHolder.getValue();
            if (value23 == null || StringsKt.isBlank(value23)) {
                kycBasicInfoScreen.setRequestId(23);
            }
            kycFormState.setAccountHolder((value23 == null || StringsKt.isBlank(value23)) ? new FieldValidationResult(kycFormState.accountHolder.getValue(), Integer.valueOf(R.string.error_empty_text_field)) : new FieldValidationResult(kycFormState.accountHolder.getValue(), null, 2));
            String value24 = kycFormState.bankBranch.getValue();
            // The branch name fails when it is blank or longer than 20 characters. A 21-character
            // value records id 24, while a 20-character value passes.
            if (value24 == null || StringsKt.isBlank(value24) || value24.length() > 20) {
                kycBasicInfoScreen.setRequestId(24);
            }
            // Blank is tested first, so length() is never called on null. The nested choice gives
            // the empty error first, then the length error, then a valid result.
            kycFormState.setBankBranch((value24 == null || StringsKt.isBlank(value24)) ? new FieldValidationResult(kycFormState.bankBranch.getValue(), Integer.valueOf(R.string.error_empty_text_field)) : value24.length() > 20 ? new FieldValidationResult(kycFormState.bankBranch.getValue(), Integer.valueOf(R.string.error_length_input_branch_bank)) : new FieldValidationResult(kycFormState.bankBranch.getValue(), null, 2));
        }
        // Called only after every field result for this pass has been written.
        kycBasicInfoScreen.runOnFragment(new KycFormFieldsAdapter(kycBasicInfoScreen));
        // Sets the same state object, already changed in place above, back on the presenter.
        kycBasicInfoScreen.setState(kycBasicInfoScreen.state);
        return Unit.INSTANCE;
    }

    public ValidateKycFormClick(KycFormFragment host) {
      super(1);
      this.host = host;
    }
}
