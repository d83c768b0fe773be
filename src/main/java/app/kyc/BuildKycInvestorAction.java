/*
 * Runs against the investor fragment and does one of two things, chosen by the presenter's
 * KycFormState. If the state carries a createdAt id, it scrolls the fragment's list to the row
 * with that id. Otherwise it copies the form fields into address, occupation, tax-number and
 * bank-account objects and attaches them to the payload held in that same state. It then logs a
 * tracking event and queues SubmitInvestorAction on the fragment. The payload is changed in place,
 * so whatever reads state.payload afterwards sees the filled parts.
 */
package app.kyc;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.analytics.bmoney.BmoneyTracker;
import app.analytics.bmoney.TrackingEvent;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload;
import com.quadenex.android.lib.tungku.data.BmoneyKycAddress;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorDetailStock;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorOccupation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BuildKycInvestorAction extends Lambda implements Function1 {

  /**
   * Source of the form state, the tracker and runOnFragment. Each invoke reads these from the
   * presenter rather than from a copy.
   */
  public final BeneficialActions presenter;

  public BuildKycInvestorAction(BeneficialActions beneficialActions) {
    super(1);

    this.presenter = beneficialActions;
  }

  @Override
  public final Object invoke(Object obj) {
    KycInvestorFragment kycInvestorFragment = (KycInvestorFragment) obj;
    Intrinsics.checkNotNullParameter(kycInvestorFragment, "fragment");

    // A non-null createdAt turns this call into a scroll; only a null one leads to filling and
    // submitting.
    Number tag = ((KycFormState) presenter.state).createdAt;
    if (tag != null) {
      final long personalNumber = tag.longValue();

      // getPosition maps the long id to an adapter index. A negative result means no row matched,
      // so nothing scrolls.
      final int position = kycInvestorFragment.getItemAdapter().getPosition(personalNumber);
      if (position >= 0) {
        try {
          // With no view or no recyclerView the cast yields null and scrollToPosition throws; the
          // catch turns that into a silent skip.
          View view = kycInvestorFragment.getView();
          ((RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerView))).scrollToPosition(position);
        } catch (Exception e) {/* noop */}
      }

    } else {
      fillData();
    }
    return Unit.INSTANCE;
  }

  /**
   * Builds every nested part first, then attaches them to state.payload, then tracks and submits,
   * in that order.
   */
  private final void fillData() {
    KycFormState state = (KycFormState) presenter.state;
    BmoneyKycAddress companyAddress = new BmoneyKycAddress();
    companyAddress.setProvince(String.valueOf(state.stateField.getValue()));
    companyAddress.setCity(String.valueOf(state.countryField.getValue()));
    companyAddress.setDistrict(String.valueOf(state.occupationField.getValue()));
    companyAddress.setSubDistrict(String.valueOf(state.sourceField.getValue()));
    String z = state.wealthField.getValue();
    // wealthField and dobField are parsed as whole numbers, so "5" becomes 5L. A null value leaves
    // the field null, but text that is not a number makes parseLong throw NumberFormatException,
    // and the submit never happens.
    companyAddress.setRw(z != null ? Long.valueOf(Long.parseLong(z)) : null);
    String z2 = state.dobField.getValue();
    companyAddress.setRt(z2 != null ? Long.valueOf(Long.parseLong(z2)) : null);
    companyAddress.setAddress(state.incomeField.getValue());
    companyAddress.setPostalCode(state.nationalityField.getValue());
    BmoneyKycInvestorOccupation occupation = new BmoneyKycInvestorOccupation();
    occupation.setCompanyName(state.nameField.getValue());
    occupation.setCompanyField(state.emailField.getValue());
    occupation.setWorkPosition(state.phoneField.getValue());
    String z4 = state.addressField.getValue();
    // Unlike the two parsed fields above, a null here becomes 0 rather than null.
    occupation.setWorkMonth(z4 != null ? Long.parseLong(z4) : 0);
    occupation.setCompanyAddress(companyAddress);
    BmoneyKycInvestorPayload.Npwp npwp = new BmoneyKycInvestorPayload.Npwp();
    // The flag is taken from state.pending as is.
    npwp.setHaveNpwp(state.pending);
    npwp.setNoNpwpReason(state.cityField.getValue());
    npwp.setNpwpNumber(state.postcodeField.getValue());
    BmoneyKycInvestorDetailStock.Rdn rdn2 = new BmoneyKycInvestorDetailStock.Rdn();
    rdn2.setBankName(state.extraField.getValue());
    rdn2.setExistingAccountNo(state.taxIdField.getValue());
    BmoneyKycInvestorPayload payload = state.payload;
    // With no payload the built parts are dropped, but tracking still runs below.
    if (payload != null) {
      // The occupation picked on the basic info goes on with the company fields.
      occupation.setOccupation(payload.getOccupation().getOccupation());
      // The old occupation value is read on the line above, before this line replaces the whole
      // object. Swapping the two would read from the new object, which has no occupation set.
      payload.setOccupation(occupation);
      payload.setNpwp(npwp);
      BmoneyKycInvestorDetailStock rdn3 = new BmoneyKycInvestorDetailStock();
      rdn3.setRdn(rdn2);
      payload.setDetailStock(rdn3);
    }
    BmoneyTracker eventTracker = presenter.tracker;
    if (eventTracker != null) {
      TrackingEvent.KycFormEvent kycFormEvent = TrackingEvent.KycFormEvent.INSTANCE;
      eventTracker.trackKyc(kycFormEvent);
      // This is the same object filled above, so the submitted payload carries the new parts.
      BmoneyKycInvestorPayload registrationPayload = state.payload;
      if (registrationPayload != null) {
        presenter.runOnFragment(new SubmitInvestorAction(registrationPayload));
        return;
      }
      return;
    }
    // Reached only when tracker is null. This call throws, so nothing is submitted.
    Intrinsics.throwUninitializedPropertyAccessException("tracker");

  }
}
