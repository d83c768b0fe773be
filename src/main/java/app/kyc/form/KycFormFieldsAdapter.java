/*
 * A one-argument Kotlin lambda whose invoke receives the KycFormFragment and reads everything else
 * from the screen's KycFormState, so that state must be filled before it runs. The timestamp field
 * decides the path. When it is set, invoke only scrolls the fragment's recycler view and returns.
 * When it is unset, invoke copies each field's current value into a new BmoneyKycInvestorPayload
 * group by group, logs the form event and passes the payload to a KycInvestorFiller parent. Two
 * static helpers shape the address parts: null names become empty strings and RT/RW text becomes a
 * Long.
 */
package app.kyc.form;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.analytics.bmoney.TrackingEvent;
import app.imageloader.RecyclerViewStickyKt;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload;
import com.quadenex.android.lib.tungku.data.BmoneyKycAddress;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorBank;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorDetailMutualFund;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorOccupation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Runs on the KYC basic-info page after its continue check. With a request id left by the check it
 * scrolls to that row; with none it builds the investor payload from the form fields (under the
 * names the prefill writes) and hands it with the loaded investor to the host stepper, which moves
 * to the next page.
 */
public final class KycFormFieldsAdapter extends Lambda implements Function1 {
    /**
     * Held for the life of the lambda; invoke reads the state from it on every call, so each run
     * sees the form's values at that moment, not at construction.
     */
    public final KycBasicInfoScreen screen;

    public KycFormFieldsAdapter(KycBasicInfoScreen screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public Object invoke(Object target) {
        KycFormFragment fragment = (KycFormFragment) target;
        KycFormState state = this.screen.state;
        // A non-null timestamp means the check left a row to show, so the payload step is skipped
        // entirely on this call.
        Long requestId = state.timestamp;
        if (requestId != null) {
            View view = fragment.getView();
            // getView() is null when the fragment's view does not exist, and then there is nothing
            // to scroll.
            RecyclerView recyclerView = view == null ? null : (RecyclerView) view.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                // FastAdapter looks the row up by its identifier; a missing id gives a negative
                // position, which is skipped instead of scrolled to.
                int position = RecyclerViewStickyKt.getFastAdapter(recyclerView).getPosition(requestId.longValue());
                if (position >= 0) {
                    recyclerView.scrollToPosition(position);
                }
            }
            return Unit.INSTANCE;
        }
        // Every field goes in as its current value, null included; only the address block below
        // substitutes anything.
        BmoneyKycInvestorPayload payload = new BmoneyKycInvestorPayload();
        payload.setEmail(state.getEmail().getValue());
        BmoneyKycInvestorPayload.Identity identity = new BmoneyKycInvestorPayload.Identity();
        identity.setIdentityNumber(state.getKtpNumber().getValue());
        payload.setIdentity(identity);
        BmoneyKycInvestorPayload.Mother mother = new BmoneyKycInvestorPayload.Mother();
        mother.setName(state.getMotherName().getValue());
        payload.setMother(mother);
        BmoneyKycInvestorPayload.Heir heir = new BmoneyKycInvestorPayload.Heir();
        heir.setName(state.getHeirNameState().getValue());
        heir.setRelationship(state.getHeirRelations().getValue());
        payload.setHeir(heir);
        BmoneyKycInvestorPayload.Education education = new BmoneyKycInvestorPayload.Education();
        education.setEducation(state.getLatestEducation().getValue());
        payload.setEducation(education);
        BmoneyKycInvestorOccupation occupation = new BmoneyKycInvestorOccupation();
        occupation.setOccupation(state.getOccupation().getValue());
        payload.setOccupation(occupation);
        BmoneyKycInvestorPayload.Investment investment = new BmoneyKycInvestorPayload.Investment();
        investment.setIncomeLevel(state.getIncomeLevel().getValue());
        investment.setSourceOfFund(state.getSourceOfFund().getValue());
        investment.setInvestmentObjective(state.getInvestmentObjective().getValue());
        investment.setInvestmentExperience(state.getInvestmentExperience().getValue());
        payload.setInvestment(investment);
        BmoneyKycInvestorPayload.Correspondence correspondence = new BmoneyKycInvestorPayload.Correspondence();
        correspondence.setAddressSameWith(state.getCorrespondence().getValue());
        // The address goes along only when the investor picked another address than the KTP one.
        if (state.otherSelected) {
            BmoneyKycAddress address = new BmoneyKycAddress();
            // Province, city, district and sub-district never go out as null: a null value is sent
            // as an empty string, while the address line and postal code keep their null.
            address.setProvince(valueOrEmpty(state.getProvince().getValue()));
            address.setCity(valueOrEmpty(state.getCity().getValue()));
            address.setDistrict(valueOrEmpty(state.getDistrict().getValue()));
            address.setSubDistrict(valueOrEmpty(state.getSubDistrict().getValue()));
            address.setAddress(state.getAddress().getValue());
            // RT and RW are parsed to numbers: "007" becomes 7, while null, "" or "12a" become
            // null.
            address.setRt(toLong(state.getRt().getValue()));
            address.setRw(toLong(state.getRw().getValue()));
            address.setPostalCode(state.getPostalCode().getValue());
            correspondence.setAddress(address);
        }
        payload.setCorrespondence(correspondence);
        BmoneyKycInvestorBank bank = new BmoneyKycInvestorBank();
        bank.setBankName(state.getBankName().getValue());
        bank.setAccountNo(state.getAccountNumber().getValue());
        bank.setAccountName(state.getAccountHolder().getValue());
        bank.setBankBranch(state.getBankBranch().getValue());
        payload.setBank(bank);
        // The funding answers as the two-page form sends them: bo from the first, pep from the second.
        BmoneyKycInvestorDetailMutualFund.Info info = new BmoneyKycInvestorDetailMutualFund.Info();
        info.setBo(Boolean.valueOf(state.fundingSourceYes));
        info.setPep(Boolean.valueOf(state.secondQuestionYes));
        BmoneyKycInvestorDetailMutualFund mutualFund = new BmoneyKycInvestorDetailMutualFund();
        mutualFund.setInfo(info);
        payload.setDetailMutualFund(mutualFund);
        // The pager hands the claimed campaign code in as sessionId.
        payload.setPromoCode(state.sessionId);
        // The event is sent before the handoff, whether or not the parent can take the payload.
        this.screen.getTracker().trackKyc(TrackingEvent.KycFormEvent.INSTANCE);
        Fragment host = fragment.getParentFragment();
        // Only a parent implementing KycInvestorFiller gets the payload and the loaded investor;
        // with any other parent, or none, nothing more happens after tracking.
        if (host instanceof KycInvestorFiller) {
            ((KycInvestorFiller) host).fillInvestor(payload, state.getInvestor());
        }
        return Unit.INSTANCE;
    }

    private static String valueOrEmpty(String value) {
        return value == null ? "" : value;
    }

    private static Long toLong(String value) {
        return value == null ? null : StringsKt.toLongOrNull(value);
    }
}
