/*
 * Renders a login-style form as a list of molecule items in a single recycler view, and rebuilds
 * the whole list from a LoginFormState each time setState runs. onAttach builds the screen
 * provider from the app component and copies its collaborators into the presenter's fields.
 * onViewCreated sets the toolbar action key and hides the fragment's toolbar, because the list's
 * first item is a DoubleTitleToolbarView. onResume reports a fixed screen path to the provider's
 * tracker.
 */
package app.dashboard.recycler

import android.content.Context
import android.os.Bundle
import android.view.View
import aggregate.Api4Client
import base.BaseFragment
import app.cache.ui.ResetPasswordPhoneFragment
import app.di.AppComponent
import app.dropdown.TextFieldMV
import app.emptystate.EmptyStateView
import app.feedback.CalloutView
import app.fragment.MessageDisplays
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.sticky.ActionKeys
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.service.UsersService
import actions.ButtonLinkView
import actions.SingleActionView
import domain.DeviceRegistrationApi
import domain.InvestmentApiTag
import domain.UserUseCaseImpl
import kotlinx.android.synthetic.main.fragment_recycler_view.recyclerView
import app.dashboard.recycler.LoginScreenProvider as ScreenProvider
import app.dashboard.recycler.LoginPresenter as RecyclerPresenter
import screens.ComponentFactory
import network.ApiServices
import ui.recycler.MoleculeItemModel
import ui.recycler.newItem
import ui.screens.DoubleTitleToolbarView
import java.util.Objects

class RecyclerFragment : BaseFragment<RecyclerFragment, RecyclerPresenter, LoginFormState>() {

    /**
     * Assigned only in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenProvider: ScreenProvider

    /**
     * The layout id is set at construction, before any lifecycle callback runs; the recyclerView
     * synthetic used in setState comes from this layout.
     */
    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    companion object {
        /**
         * Request code sent with the launch in launchLogin.
         */
        private const val REQUEST_CODE: Int = 20

        @JvmStatic
        fun launchLogin(f: RecyclerFragment) {
            val fragment = ResetPasswordPhoneFragment()
            MessageDisplays.startForResult(ComponentFactory.create(f.requireActivity(), fragment),
                REQUEST_CODE)
        }
    }

    override fun createPresenter(viewState: LoginFormState): RecyclerPresenter {
        return RecyclerPresenter(viewState)
    }

    override fun createInitialState(): LoginFormState {
        return LoginFormState()
    }

    /**
     * Every call builds exactly seven items in a fixed order: toolbar, one status slot, phone
     * field, spacer, password field, link button, action button. The new list replaces the
     * adapter's whole contents.
     */
    override fun setState(viewState: LoginFormState) {
        // With the safe call, the state is not stored when viewModelHolder is null, but the list
        // is still rebuilt.
        viewModelHolder?.state = viewState
        val items = mutableListOf<MoleculeItemModel<*>>()

        items += newItem<DoubleTitleToolbarView>(TitleItemBuilder(this))

        // isLoading is checked first, so a state with both isLoading and hasError gets the
        // ErrorAccountItemBuilder callout, not the ResetPasswordItemBuilder one.
        if (viewState.isLoading) {
            items += newItem<CalloutView>(ErrorAccountItemBuilder(this))
        } else if (viewState.hasError) {
            items += newItem<CalloutView>(ResetPasswordItemBuilder(this))
        } else {
            // When neither flag is set, an EmptyStateView fills the slot, so the items after it
            // keep the same positions.
            items += newItem<EmptyStateView>(ItemStyleBuilder.instance)
        }

        // The phone and password builders receive viewState, so they can read the current form
        // values.
        items += newItem<TextFieldMV>(PhoneFieldBuilder(this, viewState))

        items += newItem<EmptyStateView>(ApplyDefaultStyle.INSTANCE)

        items += newItem<TextFieldMV>(PasswordFieldBuilder(this, viewState))
        items += newItem<ButtonLinkView>(ForgotPasswordItemBuilder(this))
        items += newItem<SingleActionView>(LoginButtonBuilder(this, viewState))

        // recyclerView is looked up from the inflated view, so setState needs the view to exist.
        recyclerView.getFastAdapter().setItems(items)

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen tracks it again; screenProvider is
        // already set, since onAttach comes before onResume.
        screenProvider.tracker.trackScreen("/sampleapp/login")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the application's component is not an
        // AppComponent.
        val appComponent = BMoneyApplication.getAppComponent() as AppComponent

        val repository = appComponent.provideRepository()
        val tokenRepo = appComponent.provideTokenRepository()
        val usersServiceN = Api4Client.getService(UsersService::class)
        // Throws NullPointerException with this message if getService returned null, before the
        // value reaches ApiServices.
        Objects.requireNonNull(usersServiceN, "Cannot return null from a non-@Nullable @Provides method")
        val serviceWrapper = ApiServices(usersServiceN)
        val userRepository = UserUseCaseImpl(serviceWrapper)
        val appNtfProvider = appComponent.provideNotificationProvider()
        val clientHolder = appComponent.provideClientHolder()
        screenProvider =
            ScreenProvider(repository, tokenRepo, userRepository, appNtfProvider, clientHolder)

        presenter.userPref = screenProvider.userPref
        presenter.tokenRepository = screenProvider.tokenRepo
        // Both casts throw ClassCastException if the provider holds values of other types.
        presenter.investmentApiTag = screenProvider.investmentApiTag as InvestmentApiTag
        presenter.deviceRegistrationApi =
            screenProvider.deviceRegistrationApi as DeviceRegistrationApi
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionKey(ActionKeys.TOOLBAR_KEY)

        // toolbar is nullable, so this does nothing when there is no toolbar.
        toolbar?.visibility = View.GONE
    }
}
