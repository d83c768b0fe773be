/*
 * Validates the KYC revision form when submit is clicked. It clears the pending request id, and if
 * claimResult is a Success it scans the returned sections for "bank", "identity" and "selfie"; for
 * each section present, its required fields are checked for null or blank, set with an empty-field
 * error or rewritten without one, and each empty field records a numeric default id. It then asks
 * the fragment to scroll to the selected item and always publishes the state with setState, even
 * when claimResult is not a Success.
 */
package kyc;

import android.content.Context;
import android.view.View;
import kotlin.text.StringsKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.SectionList;
import app.state.DataState;
import validation.FieldValidationResult;

public final class KycSubmitClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final IdentityFragment fragment;

    public KycSubmitClickListener(IdentityFragment identityFragment) {
        super(1);
        this.fragment = identityFragment;
    }

    @Override
    public final Unit invoke(View view) {
        KycReviseActions kycReviseActions = (KycReviseActions) this.fragment.getPresenter();
        Context context = view.getContext();
        KycIntroState kycIntroState = kycReviseActions.state;
        // Cleared on every click before the claim check, so it resets even when no validation
        // runs.
        kycIntroState.pendingRequestId = null;
        DataState<SectionList> dataState = kycIntroState.claimResult;
        if (dataState instanceof DataState.Success) {
            DataState.Success success = (DataState.Success) dataState;

            List<SectionList.SectionEntry> list = ((SectionList) success.data).items;
            // hasBank becomes true if any section's entries contain "bank"; a null items list or
            // null entries list counts as absent. Example: items [["identity"], ["bank","x"]] sets
            // it at the second entry and stops.
            boolean hasBank = false;
            if (list != null) {
                for (SectionList.SectionEntry entry : list) {
                    List<String> entries = entry.entries;
                    if (entries != null && entries.contains("bank")) {
                        hasBank = true;
                        break;
                    }
                }
            }
            if (hasBank) {
                String nationality = kycIntroState.country.getValue();
                // The four bank fields are all checked, none skipped after a failure; each empty
                // one calls setDefaultId in order 21, 22, 23, 24, so with country and funding
                // source blank the calls are 21 then 24.
                if (nationality == null || StringsKt.isBlank(nationality)) {
                    kycReviseActions.setDefaultId(21L);
                    kycIntroState.setCountry(new FieldValidationResult(kycIntroState.country.getValue(), Integer.valueOf(com.quadenex.android.R.string.error_empty_text_field)));
                } else {
                    // A filled field is rewritten with a null error, so an error left from an
                    // earlier click is removed.
                    kycIntroState.setCountry(new FieldValidationResult(kycIntroState.country.getValue(), (Integer) null, 2));
                }
                String addressLine = kycIntroState.sourceOfFunds.getValue();
                if (addressLine == null || StringsKt.isBlank(addressLine)) {
                    kycReviseActions.setDefaultId(22L);
                    kycIntroState.setSourceOfFunds(new FieldValidationResult(kycIntroState.sourceOfFunds.getValue(), Integer.valueOf(com.quadenex.android.R.string.error_empty_text_field)));
                } else {
                    kycIntroState.setSourceOfFunds(new FieldValidationResult(kycIntroState.sourceOfFunds.getValue(), (Integer) null, 2));
                }
                String city = kycIntroState.employmentStatus.getValue();
                if (city == null || StringsKt.isBlank(city)) {
                    kycReviseActions.setDefaultId(23L);
                    kycIntroState.setEmploymentStatus(new FieldValidationResult(kycIntroState.employmentStatus.getValue(), Integer.valueOf(com.quadenex.android.R.string.error_empty_text_field)));
                } else {
                    kycIntroState.setEmploymentStatus(new FieldValidationResult(kycIntroState.employmentStatus.getValue(), (Integer) null, 2));
                }
                String postcode = kycIntroState.fundingSource.getValue();
                if (postcode == null || StringsKt.isBlank(postcode)) {
                    kycReviseActions.setDefaultId(24L);
                    kycIntroState.setFundingSource(new FieldValidationResult(kycIntroState.fundingSource.getValue(), Integer.valueOf(com.quadenex.android.R.string.error_empty_text_field)));
                } else {
                    kycIntroState.setFundingSource(new FieldValidationResult(kycIntroState.fundingSource.getValue(), (Integer) null, 2));
                }
            }

            List<SectionList.SectionEntry> list3 = ((SectionList) success.data).items;
            boolean hasIdentity = false;
            if (list3 != null) {
                for (SectionList.SectionEntry entry : list3) {
                    List<String> entries = entry.entries;
                    if (entries != null && entries.contains("identity")) {
                        hasIdentity = true;
                        break;
                    }
                }
            }
            if (hasIdentity) {
                // The identity section has a single field, assigned straight to validationState
                // instead of through a setter.
                String countryCode = kycIntroState.validationState.getValue();
                FieldValidationResult result;
                if (countryCode == null || StringsKt.isBlank(countryCode)) {
                    // Ids 100 and 101 follow the bank ids; as sections run bank, identity, selfie,
                    // the last setDefaultId call comes from the latest empty field in that order.
                    kycReviseActions.setDefaultId(100L);
                    result = new FieldValidationResult(kycIntroState.validationState.getValue(), Integer.valueOf(com.quadenex.android.R.string.error_empty_text_field));
                } else {
                    result = new FieldValidationResult(kycIntroState.validationState.getValue(), (Integer) null, 2);
                }
                kycIntroState.validationState = result;
            }

            List<SectionList.SectionEntry> list5 = ((SectionList) success.data).items;
            boolean hasSelfie = false;
            if (list5 != null) {
                for (SectionList.SectionEntry entry : list5) {
                    List<String> entries = entry.entries;
                    if (entries != null && entries.contains("selfie")) {
                        hasSelfie = true;
                        break;
                    }
                }
            }
            if (hasSelfie) {
                String phoneNumber = kycIntroState.inputState.getValue();
                FieldValidationResult result;
                if (phoneNumber == null || StringsKt.isBlank(phoneNumber)) {
                    kycReviseActions.setDefaultId(101L);
                    result = new FieldValidationResult(kycIntroState.inputState.getValue(), Integer.valueOf(com.quadenex.android.R.string.error_empty_text_field));
                } else {
                    result = new FieldValidationResult(kycIntroState.inputState.getValue(), (Integer) null, 2);
                }
                kycIntroState.inputState = result;
            }
            // Scrolling is scheduled only after all checks and only on a Success;
            // ScrollToSelectedItem gets the clicked view's context.
            kycReviseActions.runOnFragment(new ScrollToSelectedItem(kycReviseActions, context));
        }
        // The state object was changed in place, so passing it back to setState publishes the new
        // field results.
        kycReviseActions.setState(kycReviseActions.state);
        return Unit.INSTANCE;
    }
}
