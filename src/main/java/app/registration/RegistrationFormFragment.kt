package app.registration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.ui.button.ActionButtonView
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import app.di.AppComponent as AppComponentImpl
import dialog.DialogView
import feedback.AlertView
import header.HeaderView
import home.HomeScreen
import input.PhoneInputView
import phone.PhoneInputScreen
import analytics.UserPreferences
import provider.ScreenProvider
import com.mikepenz.fastadapter.IItem as AdapterItem
import recyclerkit.RecyclerViews
import repository.RegistrationRepository
import screen.NavigableScreen
import screens.ComponentFactory
import texts.Texts
import app.registration.RegistrationPresenter as RegistrationPhoneActions
import app.registration.PhoneInputState as RegistrationPhoneState

class RegistrationFormFragment :
    BaseFragment<RegistrationFormFragment, RegistrationPhoneActions, RegistrationPhoneState>(),
    NavigableScreen {
  init {
    layoutResId = R.layout.fragment_recycler_view
  }

  lateinit var screenProvider: ScreenProvider

  override fun createPresenter(state: RegistrationPhoneState): RegistrationPhoneActions {
    return RegistrationPhoneActions(state)
  }

  override fun createInitialState(): RegistrationPhoneState {
    return RegistrationPhoneState()
  }

  /**
   * The list is rebuilt on every state change, in a fixed order: dialog, header, an optional
   * alert, phone input, then the button.
   */
  override fun bindState(state: RegistrationPhoneState) {
    stateBinding?.state = state
    val models = ArrayList<AdapterItem<*>>()

    val dialogConfig = DialogConfig(this)
    // Each item's view type is the hashCode of its view class, so items of the same view class
    // share one type.
    val dialogItem = AdapterItem(DialogView::class.java.hashCode(), DialogViewCreator())
    dialogItem.bind(DialogViewBinder(dialogConfig))
    dialogItem.recycle(DialogViewRecycler)
    models.add(dialogItem)

    val headerBinder = RegistrationHeaderBinder(this)
    val headerItem = AdapterItem(HeaderView::class.java.hashCode(), HeaderViewCreator())
    headerItem.bind(HeaderViewBinder(headerBinder))
    headerItem.recycle(HeaderViewRecycler)
    models.add(headerItem)

    // The alert row is present only while showAlert is true. Otherwise it is left out of the list
    // altogether.
    if (state.showAlert) {
      val alertConfig = RecyclerFragment(this)
      val alertItem = AdapterItem(AlertView::class.java.hashCode(), AlertViewCreator())
      alertItem.bind(AlertViewBinder(alertConfig))
      alertItem.recycle(AlertViewRecycler)
      models.add(alertItem)
    }

    val phoneInputBuilder = PhoneInputItemBuilder(state, this)
    val phoneInputItem = AdapterItem(PhoneInputView::class.java.hashCode(), PhoneInputViewCreator())
    phoneInputItem.bind(PhoneInputViewBinder(phoneInputBuilder))
    phoneInputItem.recycle(PhoneInputViewRecycler)
    models.add(phoneInputItem)

    val screenConfigurator = PhoneScreenConfigurator(this, state)
    val buttonItem = AdapterItem(ActionButtonView::class.java.hashCode(), ActionButtonViewCreator())
    buttonItem.bind(ActionButtonViewBinder(screenConfigurator))
    buttonItem.recycle(ActionButtonViewRecycler)
    models.add(buttonItem)

    // This throws if called before the view exists or after it is destroyed, because of the !! on
    // the RecyclerView.
    RecyclerViews.of(view?.findViewById<RecyclerView>(R.id.recyclerView)!!).setItems(models)
  }

  fun openScreen(externalId: String?) {
    ComponentFactory.create(
        activity,
        RegistrationFormScreen().apply { presenter().state.externalId = externalId }
    ).start()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // 11 is the request code used by launchPhoneInput
    if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
      val request = ComponentFactory.create(requireActivity(), HomeScreen())
      // CLEAR_TOP clears the activities above an existing home instance, so back does not return
      // to registration.
      request.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      request.start()
      closeScreen()
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // This cast fails at runtime if the application component is any other implementation.
    val appComponent = BMoneyApplication.appComponent() as AppComponentImpl
    screenProvider = ScreenProvider(
        appComponent.repositoryProvider.get(),
        AppComponentImpl.preferences(appComponent),
        appComponent.screenTracker()
    )
    // Dependencies are injected in onAttach, before the presenter is used. The casts throw if the
    // provider supplies other types.
    val viewModel = presenter()
    with(screenProvider) {
      viewModel.repository = repository as RegistrationRepository
      viewModel.preferences = preferences as UserPreferences
      viewModel.tracker = tracker()
    }
  }

  fun launchPhoneInput() {
    ComponentFactory.create(activity, PhoneInputScreen()).startForResult(11)
  }

  override fun onResume() {
    super.onResume()
    // screenProvider is set in onAttach, which always runs before onResume.
    screenProvider.tracker().trackScreen("/bmoney/registration_phone")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setToolbarTitle(Texts.registrationTitle)
    bottomContainer()?.visibility = View.GONE
  }
}
