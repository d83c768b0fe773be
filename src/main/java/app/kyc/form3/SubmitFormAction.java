/*
 * Runs on the form fragment after a valid or invalid continue click. With no recordId, it copies
 * the six info checks, the free text and the four FATCA checks into the payload's detail stock,
 * creating the stock if it is absent. It then tracks the KYC form event and passes the payload on
 * through SubmitPayloadAction. With a recordId, it looks up that id's adapter position and scrolls
 * the recycler view there.
 */
package app.kyc.form3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorDetailStock;

import app.analytics.bmoney.BmoneyTracker;
import app.analytics.bmoney.TrackingEvent;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SubmitFormAction extends Lambda implements Function1 {
   public final KycInvestorViewModel $viewModel;

   @Override
   public Object invoke(Object target) {
      KycInvestorFormFragment fragment = (KycInvestorFormFragment) target;
      Long recordId = ((KycInvestorFormState) this.$viewModel.state).recordId;
      if (recordId == null) {
         KycInvestorViewModel viewModel = this.$viewModel;
         BmoneyKycInvestorPayload payload = ((KycInvestorFormState) viewModel.state).payload;
         // With a null payload nothing is copied, but the event below is still tracked and nothing
         // is dispatched.
         if (payload != null) {
            if (payload.getDetailStock() == null) {
               payload.setDetailStock(new BmoneyKycInvestorDetailStock());
            }

            BmoneyKycInvestorDetailStock detailStock = payload.getDetailStock();
            if (detailStock != null) {
               // A new Info replaces any earlier one, so repeated submits overwrite the info
               // section rather than merge into it.
               BmoneyKycInvestorDetailStock.Info info = new BmoneyKycInvestorDetailStock.Info();
               // Reads fixed slots 0–5, which relies on the six-element array the state
               // constructor creates.
               info.setInfo1(((KycInvestorFormState) viewModel.state).infoChecks[0]);
               info.setInfo2(((KycInvestorFormState) viewModel.state).infoChecks[1]);
               info.setInfo3(((KycInvestorFormState) viewModel.state).infoChecks[2]);
               info.setInfo4(((KycInvestorFormState) viewModel.state).infoChecks[3]);
               info.setInfo5(((KycInvestorFormState) viewModel.state).infoChecks[4]);
               info.setInfo6(((KycInvestorFormState) viewModel.state).infoChecks[5]);
               info.setInfo7(((KycInvestorFormState) viewModel.state).validation.getText());
               detailStock.setInfo(info);
            }

            BmoneyKycInvestorDetailStock fatcaStock = payload.getDetailStock();
            if (fatcaStock != null) {
               // A new Fatca also replaces the previous one, reading slots 0–3 of the four-element
               // array.
               BmoneyKycInvestorDetailStock.Fatca fatca = new BmoneyKycInvestorDetailStock.Fatca();
               fatca.setFatca1(((KycInvestorFormState) viewModel.state).fatcaChecks[0]);
               fatca.setFatca2(((KycInvestorFormState) viewModel.state).fatcaChecks[1]);
               fatca.setFatca3(((KycInvestorFormState) viewModel.state).fatcaChecks[2]);
               fatca.setFatca4(((KycInvestorFormState) viewModel.state).fatcaChecks[3]);
               fatcaStock.setFatca(fatca);
            }
         }

         BmoneyTracker tracker = viewModel.tracker;
         // Tracked on every submit that reaches this branch, whether or not a payload exists.
         tracker.trackKyc(TrackingEvent.KycFormEvent.INSTANCE);
         BmoneyKycInvestorPayload submittedPayload = ((KycInvestorFormState) viewModel.state).payload;
         if (submittedPayload != null) {
            // Passed to the fragment as a further step rather than to the consumer directly.
            viewModel.dispatch(new SubmitPayloadAction(submittedPayload));
         }
      } else {
         // A negative position means the id is not in the adapter, so nothing scrolls.
         int position = fragment.getAdapter().getAdapterPosition(recordId.longValue());
         if (position >= 0) {
            // A missing view or recycler leads to a call on null, and the catch swallows it, so
            // the action ends without scrolling.
            try {
               View view = fragment.getView();
               ((RecyclerView) (view != null ? view.findViewById(R.id.recyclerView) : null)).scrollToPosition(position);
            } catch (Exception ignored) {
            }
         }
      }

      return Unit.INSTANCE;
   }

   public SubmitFormAction(KycInvestorViewModel viewModel) {
      super(1);
      this.$viewModel = viewModel;
   }
}
