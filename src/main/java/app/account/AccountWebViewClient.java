/*
 * Drives the account page's WebView. A load error stores its code in the fragment's pendingPageId,
 * and onPageFinished reads that field to choose between showing the web content and showing the
 * offline child fragment. Every navigation is intercepted. Logout, linking and unlinked paths open
 * a confirmation dialog, open a linking sheet or call the parent's dismiss callback. Any other URL
 * goes to the external browser launcher, so the WebView never follows a link itself.
 */
package app.account;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quadenex.android.R;
import com.rensavan.android.lib.ui.view.PtrLayout;

import app.deeplink.BrowserLauncher;
import app.dialog.ConfirmationDialog;
import kotlin.jvm.functions.Function0;
import app.home.ActionProvider;
import im.delight.android.webview.AdvancedWebView;
import kotlin.Unit;
import app.layout.CoachDialog;
import app.portfolio2.PortfolioLinkingFragment;
import app.portfolio2.PortfolioState;
import app.portfolio2.PortfolioViewModel;
import app.sheet2.Sheet;
import app.text.ranges.StringSearch;

public final class AccountWebViewClient extends WebViewClient {
    public final AccountWebFragment this$0;

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // Callbacks can still arrive after the fragment is detached, when getView is null and
        // getChildFragmentManager throws, so everything below is skipped in that case.
        if (this.this$0.isAdded()) {
            Integer pendingPageId = this.this$0.pendingPageId;
            View rootView = this.this$0.getView();
            // A null pendingPageId means no error was reported, so the WebView is shown and the
            // fragment container hidden; 8 is View.GONE and 0 is View.VISIBLE.
            if (pendingPageId == null) {
                FrameLayout frameLayout = (FrameLayout) (rootView == null ? null : rootView.findViewById(R.id.fragmentContainer));
                if (frameLayout != null) {
                    frameLayout.setVisibility(8);
                }
                View webViewRoot = this.this$0.getView();
                AdvancedWebView advancedWebView = (AdvancedWebView) (webViewRoot == null ? null : webViewRoot.findViewById(R.id.webView));
                if (advancedWebView != null) {
                    advancedWebView.setVisibility(0);
                }
            } else {
                // An error was recorded, so the WebView is hidden and the container shown, and
                // inside the container nonLoginFragment is hidden while offlinePageFragment is
                // shown.
                FrameLayout frameLayout2 = (FrameLayout) (rootView == null ? null : rootView.findViewById(R.id.fragmentContainer));
                if (frameLayout2 != null) {
                    frameLayout2.setVisibility(0);
                }
                View webViewRoot = this.this$0.getView();
                AdvancedWebView advancedWebView = (AdvancedWebView) (webViewRoot == null ? null : webViewRoot.findViewById(R.id.webView));
                if (advancedWebView != null) {
                    advancedWebView.setVisibility(8);
                }
                FragmentTransaction transaction = this.this$0.getChildFragmentManager().beginTransaction();
                transaction.hide(this.this$0.nonLoginFragment);
                transaction.show(this.this$0.offlinePageFragment);
                // Lets the swap go through even after the fragment's state was saved, where commit
                // would throw; the change can then be lost on restore.
                transaction.commitAllowingStateLoss();
            }
            // Runs after either branch so the pull-to-refresh spinner stops whenever any load
            // finishes.
            View ptrRoot = this.this$0.getView();
            PtrLayout ptrLayout = (PtrLayout) (ptrRoot == null ? null : ptrRoot.findViewById(R.id.ptrLayout));
            if (ptrLayout != null) {
                ptrLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        super.onReceivedError(webView, i, str, str2);
        // This class never clears the field again, so every later finish keeps choosing the
        // offline layout.
        this.this$0.pendingPageId = i;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // The checks run in this order: logout, linking, unlinked, then the browser fallback. A
        // URL containing more than one of these paths takes the first match.
        boolean isLogout = str != null && StringSearch.contains(str, "/reksa/logout", false, 2);
        if (isLogout) {
            AccountWebFragment fragment = this.this$0;
            // The binder fills in the title, description, button labels and listeners before the
            // type is set and the dialog is built; its positive listener performs the logout.
            LogoutConfirmationBinder logoutConfirmationBinder = new LogoutConfirmationBinder(fragment);
            Context requireContext = fragment.requireContext();
            CoachDialog.DialogConfig confirmConfig = new CoachDialog.ConfirmConfig();
            logoutConfirmationBinder.invoke(confirmConfig);
            confirmConfig.type = ConfirmationDialog.ConfirmationType.CONFIRMATION;
            CoachDialog coachDialog = new CoachDialog(requireContext, confirmConfig, null);
            coachDialog.dialog.show();
        } else if (str != null && StringSearch.contains(str, "/reksa/linking-bukareksa", false, 2)) {
            Fragment fragment = this.this$0;
            PortfolioLinkingFragment portfolioLinkingFragment = new PortfolioLinkingFragment();
            ((PortfolioState) ((PortfolioViewModel) portfolioLinkingFragment.getPresenter()).state).source = "accountScreen";
            Sheet.SheetHelpers.show(portfolioLinkingFragment, fragment.requireContext());
            return true;
        } else {
            // Only a parent that is an ActionProvider with a non-null dismiss callback reacts; for
            // any other parent this branch does nothing.
            if (str != null && StringSearch.contains(str, "/reksa/unlinked-bukareksa", false, 2)) {
                AccountWebFragment accountWebFragment = this.this$0;
                Fragment parentFragment2 = accountWebFragment.getParentFragment();
                boolean isActionProvider = parentFragment2 instanceof ActionProvider;
                ActionProvider actionProvider = isActionProvider ? (ActionProvider) parentFragment2 : null;
                if (actionProvider != null) {
                    Function0<Unit> onDismiss = actionProvider.getOnDismiss();
                    if (onDismiss != null) {
                        onDismiss.invoke();
                    }
                }
            } else {
                AccountWebFragment accountWebFragment2 = this.this$0;
                BrowserLauncher browserLauncher = accountWebFragment2.getScreenProvider().getBrowserLauncher();
                // A null URL is passed on as an empty string so the launcher always gets a
                // non-null value.
                if (str == null) {
                    str = "";
                }
                Context requireContext2 = accountWebFragment2.requireContext();
                // Mask 4 leaves the third parameter of open at its default value.
                BrowserLauncher.DefaultImpls.open$default(browserLauncher, str, requireContext2, null, 4, null);
            }
        }
        // Every branch, the browser fallback included, reports the URL as handled, so the WebView
        // never loads it.
        return true;
    }

    public AccountWebViewClient(AccountWebFragment accountWebFragment) {
        super();
        this.this$0 = accountWebFragment;
    }
}
