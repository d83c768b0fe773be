/*
 * Handles an approved profile whose risk rank is below the product's. With 3 or more subscriptions
 * above profile risk, it resets the investor profile to Idle, republishes the state and launches
 * SubscriptionRiskCheck. Otherwise it shows WarningDialogAction on the activity.
 */
package checkout.subscription;

import kotlinx.coroutines.BuildersKt;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import com.rensavan.android.lib.core.util.AppConstants;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.state.DataState;

public final class ProfileVerifiedLambda extends Lambda implements Function1 {
   public final SubscriptionValidatorCompositeActions<CheckoutState> actions;
   public final BmoneyInvestorProfile profile;

   @Override
   public Object invoke(Object value) {
      CheckoutActions fragment = (CheckoutActions) value;
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      // The threshold is inclusive: a count of 2 leads to the warning dialog, and 3 leads to the
      // risk check.
      if (this.profile.getSubscriptionAboveProfileRisk() >= 3L) {
         // An Idle profile makes isSelectedProduct report true again for the current product's id.
         SubscriptionValidatorCompositeActions.access$currentState(this.actions).setInvestorProfile(new DataState.Idle<>());
         this.actions.setState(SubscriptionValidatorCompositeActions.access$currentState(this.actions));
         BuildersKt.launch(this.actions, AppConstants.secondaryFormat, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubscriptionRiskCheck(this.actions, fragment, null));
      } else {
         this.actions.runOnActivity(new WarningDialogAction(fragment, this.actions));
      }

      return Unit.INSTANCE;
   }

   public ProfileVerifiedLambda(BmoneyInvestorProfile profile, SubscriptionValidatorCompositeActions<CheckoutState> actions) {
      super(1);
      this.actions = actions;
      this.profile = profile;
   }
}
