/*
 * View model that gates buying a product behind login and investor profile checks.
 * onProductSelected stores the product, marks the profile Idle and launches the KYC fetch, or asks
 * a logged-out user to log in. openSubscriptionScreen shows the checkout sheet through the
 * attached fragment and activity. The shared CheckoutState holds the product and profile, and
 * isSelectedProduct reports true for an Idle profile with a matching product id.
 */
package checkout.subscription;

import analytics.UserPreferences;
import android.content.Intent;
import kotlinx.coroutines.BuildersKt;
import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import com.rensavan.android.lib.core.util.AppConstants;
import domain.InvestorProfileApi;
import app.bmoney.neo.BmoneyFlags;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import app.ui2.FragmentAwareViewModel;
import app.state.DataState;

public final class SubscriptionValidatorCompositeActions<S extends CheckoutState> extends FragmentAwareViewModel<CheckoutActions<S>, S> {
   public final BmoneyFlags neoBMoney;
   public final InvestorProfileApi useCase;
   public final UserPreferences userPref;

   public SubscriptionValidatorCompositeActions(InvestorProfileApi useCase, BmoneyFlags neoBMoney, UserPreferences userPref) {
      super();
      // useCase and neoBMoney are null-checked, but userPref is not.
      Intrinsics.checkNotNullParameter(useCase, "useCase");
      Intrinsics.checkNotNullParameter(neoBMoney, "neoBMoney");
      this.useCase = useCase;
      this.neoBMoney = neoBMoney;
      this.userPref = userPref;
   }

   /** setFragment, as the fund list hands its checkout over on resume. */
   public final void attachCheckout(CheckoutActions<S> checkout) {
      setFragment(checkout);
   }

   /**
    * Static accessor that lets the lambdas in this package read the current state cast to
    * CheckoutState.
    */
   public static final CheckoutState access$currentState(SubscriptionValidatorCompositeActions actions) {
      return (CheckoutState)actions.getState();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Only request code 20 with RESULT_OK (-1) reopens the subscription screen; any other result
      // is ignored.
      if (requestCode == 20 && resultCode == -1) {
         this.openSubscriptionScreen();
      }

   }

   public final void onProductSelected(BmoneyProduct product) {
      Intrinsics.checkNotNullParameter(product, "product");
      // The state object is changed in place, then handed back to setState before the KYC fetch is
      // launched.
      if (this.userPref.isLogin2()) {
         ((CheckoutState)this.getState()).setProduct(product);
         ((CheckoutState)this.getState()).setInvestorProfile(new DataState.Idle<>());
         this.setState(this.getState());
         BuildersKt.launch(this, AppConstants.secondaryFormat, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchKycStateCoroutine((SubscriptionValidatorCompositeActions<CheckoutState>) (SubscriptionValidatorCompositeActions) this, null));
      } else {
         // Not logged in: ask the user to log in or register first
         this.runOnActivity(OpenSubscriptionFragmentLambda.INSTANCE);
      }

   }

   public final Job openSubscriptionScreen() {
      return BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenSubscriptionScreenCoroutine(this, null));
   }

   /**
    * isSelectedProduct, as the product detail's buy button asks whether its product's check is
    * running (the button's loading flag).
    */
   public final boolean invoke(long productId) {
      return isSelectedProduct(productId);
   }

   /** onProductSelected, as the product detail's buy button starts the subscription. */
   public final void navigateToBuy(BmoneyProduct product) {
      onProductSelected(product);
   }

   public final boolean isSelectedProduct(long productId) {
      boolean selected;
      // True only while the profile is Idle for this product; e.g. right after selecting product 7
      // it returns true for 7 and false for 8, and false for 7 once the profile is no longer Idle.
      if (((CheckoutState)this.getState()).getInvestorProfile() instanceof DataState.Idle && ((CheckoutState)this.getState()).getProduct().getId() == productId) {
         selected = true;
      } else {
         selected = false;
      }

      return selected;
   }
}
