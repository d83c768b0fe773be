/*
 * Shows the phone-number step of registration as a single RecyclerView whose item list is rebuilt
 * from scratch on every setState. The list holds a toolbar-style row, a header, an alert only when
 * the phone is already registered, the phone input and a continue button. Each item is keyed by
 * its view class's hash and gets a binder that reads the fragment or the state, plus a recycle
 * action. onAttach builds a ScreenProvider from the application component and hands its helper,
 * preferences and tracker to the presenter before later lifecycle steps use them. The phone input
 * screen is launched for result 11, and an OK result starts the home screen with
 * FLAG_ACTIVITY_CLEAR_TOP and finishes this activity.
 */
package app.registration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.ui.button.ActionButtonView
import app.ui.action.SingleActionView
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import app.di.AppComponent as AppComponentImpl
import ui.screens.DoubleTitleToolbarView as DialogView
import app.notice.MessageView as AlertView
import app.listview.ListBuilder as HeaderView
import app.home2.HomeFragment as HomeScreen
import app.dropdown.TextFieldMV as PhoneInputView
import app.dashboard.recycler.RecyclerFragment as PhoneInputScreen
import analytics.UserPreferences
import app.provider.ScreenProvider
import ui.recycler.MoleculeItemModel as AdapterItem
import app.imageloader.getFastAdapter
import app.otp.OtpHelper
import app.imageloader.setItems
import screens.ComponentFactory
import app.clock.SystemClock2
import app.registration.RegistrationPresenter as RegistrationPhoneActions
import app.registration.PhoneInputState as RegistrationPhoneState

class RegistrationFormFragment :
    BaseFragment<RegistrationFormFragment, RegistrationPhoneActions, RegistrationPhoneState>() {

  init {
    // The layout must contain the recyclerView id that setState looks up.
    layoutResId = R.layout.fragment_recycler_view
  }

  /**
   * Assigned in onAttach; onResume reads its tracker, which works because attach precedes resume.
   */
  lateinit var screenProvider: ScreenProvider

  override fun createPresenter(state: RegistrationPhoneState): RegistrationPhoneActions {
    return RegistrationPhoneActions(state)
  }

  override fun createInitialState(): RegistrationPhoneState {
    return RegistrationPhoneState()
  }

  override fun setState(state: RegistrationPhoneState) {
    // Keeps the holder's state in step with the list about to be drawn.
    viewModelHolder?.state = state
    val models = ArrayList<AdapterItem<*>>()

    val dialogConfig = PhoneScreenConfigurator(this)
    // The first argument is the view class's hash code, giving every item of one class the same
    // key.
    val dialogItem = AdapterItem(DialogView::class.java.hashCode(), ::DialogView)
    dialogItem.bind(dialogConfig)
    dialogItem.recycle(ClearActionThree.INSTANCE)
    models.add(dialogItem)

    val headerBinder = RegistrationHeaderBinder(this)
    val headerItem = AdapterItem(HeaderView::class.java.hashCode(), ::HeaderView)
    headerItem.bind(headerBinder)
    headerItem.recycle(ClearActionFour.INSTANCE)
    models.add(headerItem)

    // The alert item exists only while phoneRegistered is true, so the list has four items
    // normally and five when the flag is set.
    if (state.phoneRegistered) {
      val alertConfig = PhoneRegisteredErrorBuilder(this)
      val alertItem = AdapterItem(AlertView::class.java.hashCode(), ::AlertView)
      alertItem.bind(alertConfig)
      alertItem.recycle(ClearActionFive.INSTANCE)
      models.add(alertItem)
    }

    val phoneInputBuilder = PhoneInputItemBuilder(state, this)
    val phoneInputItem = AdapterItem(PhoneInputView::class.java.hashCode(), ::PhoneInputView)
    phoneInputItem.bind(phoneInputBuilder)
    phoneInputItem.recycle(ResetActionTwo.INSTANCE)
    models.add(phoneInputItem)

    val screenConfigurator = ContinueButtonConfigurator(this, state)
    // The button view is wrapped in SingleActionView rather than constructed directly like the
    // other items.
    val buttonItem = AdapterItem(ActionButtonView::class.java.hashCode(), { SingleActionView(it, ::ActionButtonView) })
    buttonItem.bind(screenConfigurator)
    buttonItem.recycle(ClearActionThree.INSTANCE)
    models.add(buttonItem)

    // Requires a created view: before onViewCreated or after the view is destroyed, the !! throws
    // NullPointerException. The adapter receives a brand-new list on each call.
    view?.findViewById<RecyclerView>(R.id.recyclerView)!!.getFastAdapter().setItems(models)
  }

  fun openScreen(externalId: String?) {
    // A null externalId becomes an empty referrer on the opened form screen.
    ComponentFactory.create(
        activity,
        RegistrationFormScreen().apply { presenter.state.referrerScreen = externalId.orEmpty() }
    ).start()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // 11 is the request code used by launchPhoneInput
    if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
      // Only an OK result from the phone input screen navigates; a cancel or another request code
      // leaves this screen as it is. After home starts with FLAG_ACTIVITY_CLEAR_TOP, this activity
      // is finished so back does not return to registration.
      val request = ComponentFactory.create(requireActivity(), HomeScreen())
      request.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      request.start()
      finishActivity()
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The cast fails with ClassCastException if the application component is another type; the
    // helper and preferences casts below behave the same way.
    val appComponent = BMoneyApplication.appComponent() as AppComponentImpl
    screenProvider = ScreenProvider(
        appComponent.appsTokenAuthenticatorProvider.get(),
        AppComponentImpl.preferences(appComponent),
        appComponent.tracker(), SystemClock2()
    )
    // Wiring happens in onAttach, before the view exists, so the presenter has its OTP helper,
    // preferences and tracker before setState first runs.
    val viewModel = presenter
    with(screenProvider) {
      viewModel.otpUtils = helper as OtpHelper
      viewModel.appsPref = userPref as UserPreferences
      viewModel.tracker = tracker
    }
  }

  fun launchPhoneInput() {
    ComponentFactory.create(activity, PhoneInputScreen()).startForResult(11)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so returning from the phone input screen records the screen again.
    screenProvider.tracker.trackScreen("/bmoney/registration_phone")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // When the base class provides no toolbar, the call does nothing.
    toolbar?.visibility = View.GONE
  }
}
