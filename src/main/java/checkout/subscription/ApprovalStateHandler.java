/*
 * Decides what happens after the investor profile check, running with the current activity. With a
 * loaded profile it branches on the KYC state string. "created" opens the NeedKycFragment sheet,
 * "approved" opens the subscription screen or defers to ProfileVerifiedLambda, and the rejected
 * states show an acknowledgment dialog. Any other or missing state shows a second dialog, a failed
 * load goes to the checkout's showError, and the current state is republished at the end.
 */
package checkout.subscription;

import androidx.fragment.app.FragmentActivity;
import checkout.subscription2.NeedKycFragment;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import app.dialog.ConfirmationDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.layout.CoachDialog;
import app.sheet2.Sheet;
import app.state.DataState;

public final class ApprovalStateHandler extends Lambda implements Function1 {
   public final SubscriptionValidatorCompositeActions<CheckoutState> actions;
   public final CheckoutActions<CheckoutState> fragmentCallback;

   @Override
   public Object invoke(Object value) {
      FragmentActivity it = (FragmentActivity) value;
      // Both dialog branches use this acknowledgment type, set after the content builder has
      // filled the config.
      ConfirmationDialog.ConfirmationType type = ConfirmationDialog.ConfirmationType.ACKNOWLEDGMENT;
      Intrinsics.checkNotNullParameter(it, "it");
      DataState<BmoneyInvestorProfile> state = SubscriptionValidatorCompositeActions.access$currentState(this.actions).getInvestorProfile();
      // The labeled blocks route control: break handled skips every dialog below, while break
      // pending skips the rejected dialog and falls through to the generic one.
      handled: {
         if (state instanceof DataState.Success) {
            DataState.Success success = (DataState.Success) state;
            String kycState = ((BmoneyInvestorProfile) success.data).getState();
            pending: {
               if (kycState != null) {
                  switch (kycState) {
                     case "rejected":
                        break;
                     case "admin_rejected":
                        break;
                     case "created":
                        Sheet.SheetHelpers.show(new NeedKycFragment(), it);
                        break handled;
                     case "approved": {
                        SubscriptionValidatorCompositeActions<CheckoutState> validator = this.actions;
                        BmoneyInvestorProfile profile = (BmoneyInvestorProfile) success.data;
                        if (validator.neoBMoney.isProfileRiskSubscriptionEnabled()) {
                           // With risk gating on, the screen opens directly only when the
                           // product's rank is at most the profile's; e.g. product rank 3 with
                           // profile rank 4 opens, while rank 5 with profile rank 4 goes to
                           // ProfileVerifiedLambda.
                           if (validator.getState().getProduct().getRiskProfileRank() <= profile.getRiskProfileRank()) {
                              validator.openSubscriptionScreen();
                              break handled;
                           }
                           validator.runWithFragment(new ProfileVerifiedLambda(profile, validator));
                           break handled;
                        }
                        validator.openSubscriptionScreen();
                        break handled;
                     }
                     default:
                        break pending;
                  }

                  // "rejected" and "admin_rejected" end up here
                  CoachDialog.DialogConfig config = new CoachDialog.SingleButtonConfig();
                  new RejectedKycAcknowledgment(it).invoke(config);
                  config.type = type;
                  new CoachDialog(it, config, null).dialog.show();
                  break handled;
               }
            }

            // Any other or missing state
            CoachDialog.DialogConfig config = new CoachDialog.SingleButtonConfig();
            // KycDraggableBinder fills this dialog's content; a null KYC state also lands here.
            new KycDraggableBinder(it).invoke(config);
            config.type = type;
            new CoachDialog(it, config, null).dialog.show();
         } else if (state instanceof DataState.Error) {
            this.fragmentCallback.showError(it, ((DataState.Error) state).error);
         }
      }

      // Runs after every branch, including states that are neither Success nor Error, for which
      // nothing is shown.
      this.actions.setState(SubscriptionValidatorCompositeActions.access$currentState(this.actions));
      return Unit.INSTANCE;
   }

   public ApprovalStateHandler(SubscriptionValidatorCompositeActions<CheckoutState> actions, CheckoutActions<CheckoutState> fragmentCallback) {
      super(1);
      this.actions = actions;
      this.fragmentCallback = fragmentCallback;
   }
}
