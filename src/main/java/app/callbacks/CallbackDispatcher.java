/*
 * Bundles several single-method callback interfaces into one object whose constructor records an
 * owner and a kind number, and each callback method casts that owner back to the type it expects.
 * onRefresh and onComplete switch on kind to pick the owner's behaviour. The deeplink, chart-label
 * and window-insets callbacks each assume one fixed owner type. An instance must therefore be
 * registered only for callbacks that fit the constructor used. For example, one built from a
 * ProductFragment (kind 7) serves as a pull-to-refresh listener, and one built from AdjustConfig2
 * (kind 2) serves as the deeplink listener.
 */
package app.callbacks;

import android.net.Uri;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.chart.LineChartComponent;
import app.detail.items.RedemptionDetailFragment;
import app.detail.items.RedemptionDetailScreen;
import app.di.AppComponent;
import app.fund.list.FilterResultActions;
import app.fund.list.FilterResultFragment;
import app.fund.list.ProductListActions;
import app.fund.list.ProductListFragment;
import app.fund.list.ProductListingFragment;
import app.fund.list.SortFilterPresenter;
import app.home2.HomeActions;
import app.home2.HomeFragment;
import app.account.AccountWebFragment;
import app.adjust.AdjustConfig2;
import app.messaging.MessagingState;
import app.messaging.NotificationManager2;
import app.messaging.UpdateRegistrationInfoCoroutine;
import app.mvi.BaseMviFragment;
import app.portfolio.FundTypePortfolioFragment2;
import app.portfolio.PortfolioDetailPresenter;
import app.product.ProductFragment;
import app.product.ProductPagePresenter;
import app.referral.ReferralActions;
import app.referral.ReferralFragment;
import app.switching.BaseTrxListActions;
import app.switching.TransactionListFragment2;
import app.transaction.detail2.SubscriptionDetailFragment2;
import app.transaction.detail2.VirtualAccountInstructionActions;

import com.adjust.sdk.OnDeeplinkResponseListener;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.R;
import com.braze.Braze;
import com.braze.support.BrazeLogger;
import com.braze.ui.inappmessage.views.IInAppMessageView;
import com.rensavan.android.lib.browser.BrowserScreen;
import com.rensavan.android.lib.browser.BrowserView;
import com.rensavan.android.lib.browser.StandardBrowserScreen;
import com.rensavan.android.lib.core.util.CrashHandlingKt;
import com.rensavan.android.lib.core.util.IndonesianDateFormats;
import com.rensavan.android.lib.core.util.SimpleDate;
import com.rensavan.android.lib.core.util.ThreadUtilsKt;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;
import com.rensavan.android.lib.ui.integrator.activityfactory.ParallaxActivity;
import com.rensavan.android.lib.ui.integrator.activityfactory.ParallaxAppBarFragmentHostActivity;
import com.rensavan.android.lib.ui.integrator.persistentdialog.PerdiActivity;
import com.rensavan.android.lib.ui.view.PtrLayout;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

import kotlin.Unit;

/**
 * Shared callback object; {@code kind} selects which owner and which behaviour a callback uses.
 */
public final class CallbackDispatcher implements OnCompleteListener, OnDeeplinkResponseListener, SwipeRefreshLayout.OnRefreshListener, IAxisValueFormatter, OnApplyWindowInsetsListener {
  /**
   * Set by the constructor and never changed; the values used are 1 to 15, 17 to 22 and 24. Only
   * onComplete and onRefresh read it, and any value they don't name falls into their default
   * branch.
   */
  public final int kind;
  /**
   * The owner passed to the constructor, held as Object and cast back in each callback; a cast to
   * the wrong type throws ClassCastException when that callback fires.
   */
  public final Object target;

  /**
   * Kind 1: onComplete registers the obtained token for push messages with Braze.
   */
  public CallbackDispatcher(BMoneyApplication target) {
    this.kind = 1;
    this.target = target;
  }

  public CallbackDispatcher(AdjustConfig2 target) {
    this.kind = 2;
    this.target = target;
  }

  /**
   * Kind 3: reaches onComplete's default branch, which handles the messaging token result.
   */
  public CallbackDispatcher(MessagingState target) {
    this.kind = 3;
    this.target = target;
  }

  public CallbackDispatcher(AccountWebFragment target) {
    this.kind = 4;
    this.target = target;
  }

  public CallbackDispatcher(HomeFragment target) {
    this.kind = 5;
    this.target = target;
  }

  public CallbackDispatcher(FundTypePortfolioFragment2 target) {
    this.kind = 6;
    this.target = target;
  }

  public CallbackDispatcher(ProductFragment target) {
    this.kind = 7;
    this.target = target;
  }

  public CallbackDispatcher(TransactionListFragment2 target) {
    this.kind = 8;
    this.target = target;
  }

  public CallbackDispatcher(FilterResultFragment target) {
    this.kind = 9;
    this.target = target;
  }

  public CallbackDispatcher(ProductListFragment target) {
    this.kind = 10;
    this.target = target;
  }

  public CallbackDispatcher(ProductListingFragment target) {
    this.kind = 11;
    this.target = target;
  }

  public CallbackDispatcher(ReferralFragment target) {
    this.kind = 12;
    this.target = target;
  }

  public CallbackDispatcher(RedemptionDetailFragment target) {
    this.kind = 13;
    this.target = target;
  }

  public CallbackDispatcher(SubscriptionDetailFragment2 target) {
    this.kind = 14;
    this.target = target;
  }

  public CallbackDispatcher(LineChartComponent.LineChartState target) {
    this.kind = 15;
    this.target = target;
  }

  /**
   * Kind 17: used by onApplyWindowInsets, which also needs this view to implement
   * IInAppMessageView.
   */
  public CallbackDispatcher(View target) {
    this.kind = 17;
    this.target = target;
  }

  public CallbackDispatcher(BrowserView target) {
    this.kind = 18;
    this.target = target;
  }

  /**
   * Kind 19: onRefresh reaches its default branch, which reloads the screen's current URL.
   */
  public CallbackDispatcher(StandardBrowserScreen target) {
    this.kind = 19;
    this.target = target;
  }

  public CallbackDispatcher(AtomicActivity target) {
    this.kind = 20;
    this.target = target;
  }

  public CallbackDispatcher(ParallaxActivity target) {
    this.kind = 21;
    this.target = target;
  }

  public CallbackDispatcher(ParallaxAppBarFragmentHostActivity target) {
    this.kind = 22;
    this.target = target;
  }

  public CallbackDispatcher(PerdiActivity target) {
    this.kind = 24;
    this.target = target;
  }

  @Override
  public boolean launchReceivedDeeplink(Uri deeplink) {
    // Hands the deeplink to the listener held by AdjustConfig2 and returns its Boolean answer
    // unboxed; Adjust reads this value to decide whether to launch the link itself. Only a kind 2
    // instance can serve here, since the cast needs an AdjustConfig2 owner.
    return ((AdjustConfig2) target).deeplinkListener.invoke(deeplink).booleanValue();
  }

  /** Formats the x-axis label for the given index, or an empty label past the last value. */
  @Override
  public String a(float f, AxisBase axis) {
    LineChartComponent.LineChartState state = (LineChartComponent.LineChartState) target;
    // The axis value is truncated toward zero, so 2.7 reads entry 2 and 0.4 reads entry 0.
    int index = (int) f;
    String label;
    // An index past the end gives an empty label instead of an out-of-range read; for example,
    // index 5 with five x values yields an empty label.
    if (index >= state.xValues.size()) {
      label = "";
    } else {
      Object xValue = state.xValues.get(index);
      // Each entry is a SimpleDate, converted to a Date and rendered with the state's own date
      // format.
      label = IndonesianDateFormats.format(SimpleDate.toDate((SimpleDate) xValue, null, 1), state.dateFormat);
    }
    return label;
  }

  @Override
  public void onComplete(Task task) {
    // Kind 1 is handled explicitly. Every other kind falls to the MessagingState branch,
    // so only instances built with a MessagingState (kind 3) may receive onComplete.
    switch (kind) {
      case 1: {
        BMoneyApplication bMoneyApplication = (BMoneyApplication) target;
        AppComponent appComponent = BMoneyApplication.appComponent;
        if (task.isSuccessful()) {
          // A successful result is read as the push token string and registered with Braze through
          // the application context; a failed task returns with nothing logged.
          String str = (String) task.getResult();
          Braze.getInstance(bMoneyApplication.getApplicationContext()).registerAppboyPushMessages(str);
          return;
        }
        return;
      }
      default: {
        MessagingState messagingState = (MessagingState) target;
        String message;
        if (!task.isSuccessful()) {
          Exception exception = task.getException();
          Unit unit;
          // The Unit value only records whether an exception existed and was reported.
          if (exception == null) {
            unit = null;
          } else {
            CrashHandlingKt.reportCrash(exception, null, null, 3);
            unit = Unit.INSTANCE;
          }
          // A reported exception ends here; otherwise a generic failure is logged.
          if (unit != null) {
            return;
          }
          message = "failed to get FCM Token on Server";
        } else {
          // When a token is present, the registration update runs as a coroutine in the
          // background, so this callback returns without waiting for it.
          String token = (String) task.getResult();
          if (token != null) {
            NotificationManager2 notificationManager = messagingState.notificationManager;
            ThreadUtilsKt.launchInBackground(null, (scope, continuation) -> new UpdateRegistrationInfoCoroutine(notificationManager, token).invoke(continuation), 1);
            return;
          }
          // A successful task with a null token is reported as a message rather than a crash,
          // through the shared reportMessage call below.
          message = "fcm token null";
        }
        CrashHandlingKt.reportMessage(message, null);
        return;
      }
    }
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
    // The owner view must implement IInAppMessageView; its applied flag makes insets apply once
    // per view, and later calls are only logged at debug level.
    View view2 = (View) target;
    String str = "CallbackDispatcher";
    if (!((IInAppMessageView) view2).hasAppliedWindowInsets()) {
      BrazeLogger.v(str, "Calling applyWindowInsets on in-app message view.");
      ((IInAppMessageView) view2).applyWindowInsets(windowInsetsCompat);
    } else {
      BrazeLogger.d(str, "Not reapplying window insets to in-app message view.");
    }
    // The insets are returned exactly as received, so this listener consumes nothing from them.
    return windowInsetsCompat;
  }

  @Override
  public void onRefresh() {
    View view;
    View view2 = null;
    // Most fragment kinds ask their presenter to reload, then hide the pull-to-refresh spinner
    // found by R.id.ptrLayout in the fragment's view. Kinds 10 and 11 hide it before fetching, and
    // kind 8 leaves it untouched. The spinner is cleared as soon as the request call returns, not
    // when new data is shown.
    switch (kind) {
      case 4:
        AccountWebFragment accountWebFragment = (AccountWebFragment) target;
        accountWebFragment.refreshContent();
        return;
      case 5:
        HomeFragment homeFragment = (HomeFragment) target;
        ((HomeActions) homeFragment.getPresenter()).refreshAllSections();
        View view3 = homeFragment.getView();
        // This path requires the fragment to still have its view; otherwise view2 remains null
        // when setRefreshing is called.
        if (view3 != null) {
            view2 = view3.findViewById(R.id.ptrLayout);
        }
        ((PtrLayout) view2).setRefreshing(false);
        return;
      case 6:
        FundTypePortfolioFragment2 fundTypePortfolioFragment2 = (FundTypePortfolioFragment2) target;
        ((PortfolioDetailPresenter) fundTypePortfolioFragment2.getPresenter()).refresh();
        View view4 = fundTypePortfolioFragment2.getView();
        if (view4 != null) {
            view2 = view4.findViewById(R.id.ptrLayout);
        }
        ((PtrLayout) view2).setRefreshing(false);
        return;
      case 7:
        ProductFragment productFragment = (ProductFragment) target;
        ((ProductPagePresenter) productFragment.getPresenter()).loadHome();
        View view5 = productFragment.getView();
        if (view5 != null) {
            view2 = view5.findViewById(R.id.ptrLayout);
        }
        ((PtrLayout) view2).setRefreshing(false);
        return;
      case 8:
        TransactionListFragment2 transactionListFragment2 = (TransactionListFragment2) target;
        ((BaseTrxListActions) transactionListFragment2.getPresenter()).reload(false);
        return;
      case 9:
        FilterResultFragment filterResultFragment = (FilterResultFragment) target;
        ((FilterResultActions) filterResultFragment.getPresenter()).fetchProductList(false);
        View view6 = filterResultFragment.getView();
        if (view6 != null) {
            view2 = view6.findViewById(R.id.ptrLayout);
        }
        ((PtrLayout) view2).setRefreshing(false);
        return;
      case 10:
        final ProductListFragment productListFragment = (ProductListFragment) target;
        // Same ptrLayout lookup as the other fragments, but the spinner is stopped before
        // fetchProductList(false) is issued.
        View view7 = productListFragment.getView();
        if (view7 == null) {
            view = null;
        } else {
            view = view7.findViewById(R.id.ptrLayout);
        }
        ((PtrLayout) view).setRefreshing(false);
        ((ProductListActions) productListFragment.getPresenter()).fetchProductList(false);
        return;
      case 11:
        ProductListingFragment productListingFragment = (ProductListingFragment) target;
        // Also stops the spinner first, then asks the sort/filter presenter to refresh with false.
        View view8 = productListingFragment.getView();
        if (view8 != null) {
            view2 = view8.findViewById(R.id.ptrLayout);
        }
        ((PtrLayout) view2).setRefreshing(false);
        ((SortFilterPresenter) productListingFragment.getPresenter()).refresh(false);
        return;
      case 12:
        ReferralFragment referralFragment = (ReferralFragment) target;
        ((ReferralActions) referralFragment.getPresenter()).fetchPromoCode();
        View view9 = referralFragment.getView();
        if (view9 != null) {
            view2 = view9.findViewById(R.id.ptrLayout);
        }
        ((PtrLayout) view2).setRefreshing(false);
        return;
      case 13:
        RedemptionDetailFragment redemptionDetailFragment = (RedemptionDetailFragment) target;
        ((RedemptionDetailScreen) redemptionDetailFragment.getPresenter()).fetchTransactionDetail();
        View view10 = redemptionDetailFragment.getView();
        if (view10 != null) {
            view2 = view10.findViewById(R.id.ptrLayout);
        }
        ((PtrLayout) view2).setRefreshing(false);
        return;
      case 14:
        SubscriptionDetailFragment2 subscriptionDetailFragment2 = (SubscriptionDetailFragment2) target;
        ((VirtualAccountInstructionActions) subscriptionDetailFragment2.getPresenter()).fetchData();
        View view11 = subscriptionDetailFragment2.getView();
        if (view11 != null) {
            view2 = view11.findViewById(R.id.ptrLayout);
        }
        ((PtrLayout) view2).setRefreshing(false);
        return;
      // Kind 18: the BrowserView reloads its page directly.
      case 18:
        ((BrowserView) target).reload();
        return;
      // Every kind not listed above lands here and is treated as a StandardBrowserScreen. For kind
      // 19 the current URL is loaded again, and nothing happens while the browser has no URL.
      default:
        StandardBrowserScreen standardBrowserScreen = (StandardBrowserScreen) target;
        String url = standardBrowserScreen.getBrowserView().getUrl();
        if (url != null) {
            standardBrowserScreen.getBrowserView().loadUrl(url);
        }
        return;
    }
  }
}
