/*
 * Shows the account screen either as a web page or, for users who are not logged in, as child
 * fragments. onAttach builds the screen provider from the app component, and onViewCreated needs
 * it to check the login state. A logged-in user gets a configured WebView that loads the account
 * URL, with pull-to-refresh. Other users see the non-login child while the offline page stays
 * hidden. Navigation results from the account screen are passed into the page's JavaScript, and
 * lifecycle callbacks pause, resume and tear down the WebView.
 */
package app.account

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import base.BaseFragment
import app.callbacks.CallbackDispatcher
import app.di.AppComponent
import app.files.ServerUrls
import app.home.ActionProvider
import app.home.NonLoginFragment
import app.navbar.NavBarHolder
import app.ui.navbar.NavBarFragmentBase
import app.ui.navigation.StepperNavBar
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.rensavan.android.lib.ui.view.PtrLayout
import im.delight.android.webview.AdvancedWebView
import navigation.NavigationEvent
import app.account.AccountServices as ScreenProvider

class AccountWebFragment : BaseFragment<AccountWebFragment, AccountPresenter, AccountModel>(R.layout.fragment_profile), NavBarFragmentBase<StepperNavBar>, ParentCallback {

  /**
   * Assigned in onAttach, so any read before attach throws UninitializedPropertyAccessException.
   */
  lateinit var screenProvider: ScreenProvider
  lateinit var nonLoginFragment: NonLoginFragment
  lateinit var offlinePageFragment: OfflinePageFragment

  /**
   * In this class only refreshContent touches it, and it sets it back to null before reloading.
   */
  @JvmField var pendingPageId: Int? = null

  /**
   * Lazy because screenProvider only exists after onAttach. The first read is in onViewCreated,
   * and the headers are then kept for the life of this fragment instance.
   */
  private val headers by lazy { screenProvider.webConfig().headers() }

  override fun dispatchResult(result: NavigationEvent) {
    super.dispatchResult(result)

    // A Boolean that is written straight into the script text, giving for example
    // onSwitchPortfolioLinking(true).
    val switchPortfolio = result.matches(NAV_RESULT_PORTFOLIO_LINKED, 8804)
    // A missing bundle or key becomes an empty string, so the check below simply fails instead of
    // comparing against null.
    val source = result.bundle?.getString(KEY_SOURCE).orEmpty()
    if (source == KEY_ACCOUNT_SCREEN) {
      // The safe calls make this do nothing when the view or the WebView is gone.
      view?.findViewById<AdvancedWebView>(R.id.webView)?.evaluateJavascript("onSwitchPortfolioLinking($switchPortfolio)", null)
      // The parent is dismissed only after a switch, and only if it implements ActionProvider.
      if(switchPortfolio){
        (parentFragment as? ActionProvider)?.onDismiss?.invoke()
      }
    }
  }

  override fun refreshContent() {
    pendingPageId = null
    // Reloads from the base account URL, not from the page the WebView is showing now.
    view?.findViewById<AdvancedWebView>(R.id.webView)?.loadUrl(ServerUrls.ACCOUNT_URL)
  }

  override fun createInitialState(): AccountModel {
    return AccountModel()
  }

  override fun createPresenter(state: AccountModel): AccountPresenter {
    return AccountPresenter(state)
  }


  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The cast throws ClassCastException if the application's component is not an AppComponent.
    val appComponent = BMoneyApplication.getAppComponent() as AppComponent
    screenProvider = ScreenProvider(
      appComponent.provideHelper(),
      appComponent.clickHandlerProvider.get(),
      appComponent.provideTokenRepository(),
      appComponent.provideConfigStore()
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The first two steps each have their own try block, so an exception there still lets
    // destroy() run.
    view?.findViewById<AdvancedWebView>(R.id.webView)?.apply {
      try { (this.parent as ViewGroup).removeView(this) } catch (e: Exception) {}
      try { this.removeAllViews() } catch (e: Exception) {}
      this.destroy()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenterFactory.obtain(requireContext()).bind(AccountTabBinder(this))

    // An empty child manager means the children have not been created yet. On recreation the
    // manager restores them, so they are looked up by tag rather than added a second time.
    if(childFragmentManager.fragments.isEmpty()) {
      nonLoginFragment = NonLoginFragment()
      offlinePageFragment = OfflinePageFragment()
      childFragmentManager.beginTransaction().run {
        add(R.id.fragmentContainer, nonLoginFragment, TAG_NON_LOGIN)
        add(R.id.fragmentContainer, offlinePageFragment, TAG_OFFLINE_PAGE)
        commit()
      }
    } else {
      // A plain cast that throws if no fragment with this tag was restored.
      nonLoginFragment = childFragmentManager.findFragmentByTag(TAG_NON_LOGIN) as NonLoginFragment
      offlinePageFragment = childFragmentManager.findFragmentByTag(TAG_OFFLINE_PAGE) as OfflinePageFragment
    }

    // This login check alone decides whether the web page or the child fragments are shown.
    if (screenProvider.session.isLogin2()) {
      (requireView().findViewById<FrameLayout>(R.id.fragmentContainer)?.apply {
          this.visibility = View.GONE
        })
      requireView().findViewById<AdvancedWebView>(R.id.webView).visibility = View.VISIBLE
      // The user agent, client and headers are set before the URL loads, so the first request
      // already carries them.
      requireView().findViewById<AdvancedWebView>(R.id.webView).settings.userAgentString = screenProvider.webConfig().userAgent()
      requireView().findViewById<AdvancedWebView>(R.id.webView).webViewClient = AccountWebViewClient(this)
      headers.forEach { requireView().findViewById<AdvancedWebView>(R.id.webView).addHttpHeader(it.key, it.value) }
      requireView().findViewById<AdvancedWebView>(R.id.webView).loadUrl(ServerUrls.ACCOUNT_URL)
      // Pull-to-refresh goes through a CallbackDispatcher built around this fragment.
      requireView().findViewById<PtrLayout>(R.id.ptrLayout).setOnRefreshListener(CallbackDispatcher(this))
    } else {
      // On this path the WebView's visibility is left unchanged; only the non-login child is
      // shown.
      childFragmentManager.beginTransaction().run {
        hide(offlinePageFragment)
        show(nonLoginFragment)
        commit()
      }
    }
  }

  companion object {
    /**
     * Public, unlike the other keys; dispatchResult matches results against it.
     */
    const val NAV_RESULT_PORTFOLIO_LINKED = "PortfolioLinkingDraggable"
    private const val KEY_SOURCE = "key_source"
    private const val KEY_ACCOUNT_SCREEN = "accountScreen"
    private const val TAG_NON_LOGIN = "non_login_fragment"
    private const val TAG_OFFLINE_PAGE = "offline_page_fragment"
  }

  override fun onPause() {
    super.onPause()
    view?.findViewById<AdvancedWebView>(R.id.webView)?.onPause()
  }

  override fun onResume() {
    super.onResume()
    view?.findViewById<AdvancedWebView>(R.id.webView)?.onResume()
  }

  /**
   * Created when the fragment is constructed, so it exists before onViewCreated binds
   * AccountTabBinder through it.
   */
  private val presenterFactory: NavBarHolder<StepperNavBar> = NavBarHolder(::StepperNavBar)
  override fun getHolder() = presenterFactory

}
