/*
 * Hosts the multi-step KYC form in viewPagerKYC, whose page follows the presenter's 1-based
 * state.step. Swiping is turned off, so setState is the only thing that changes pages, and it also
 * rebinds the progress nav bar. Back moves down one step or, at step 1, finishes the activity.
 * submitPayload passes the payload to every child page through onActivityResult and then jumps to
 * step 2.
 */
package kyc

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.navigation.ProgressStepperNavBar
import base.BaseFragment
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.body.BmoneyInvestorRegistrationPayload
import app.core.Registry
import app.di.AppComponent
import navigation.GoBackHandler as ResultForwarder
import app.navbar.NavBarHolder
import app.backpress.BackPressListener as Injectable
import kotlinx.android.synthetic.main.fragment_navigation_kyc.*
import app.ui.navbar.NavBarFragmentBase
import app.sticky.ActionKeys as BackButtonVisibility

class KycNavigationFragment : BaseFragment<KycNavigationFragment, KycFormFieldPresenter, KycFormState2>(),
        Injectable,
        RegistrationPayloadSink,
        ResultForwarder,
        NavBarFragmentBase<ProgressStepperNavBar> {

    /**
     * Assigned in createPresenter, before the presenter exists.
     */
    lateinit var kycComponent: Registry

    private val screenAdapter = NavBarHolder { ProgressStepperNavBar(it) }

    override fun getHolder(): NavBarHolder<ProgressStepperNavBar> = screenAdapter

    init {
        layoutResId = R.layout.fragment_navigation_kyc
    }

    override fun createInitialState() = KycFormState2()
    override fun createPresenter(state: KycFormState2): KycFormFieldPresenter {
        kycComponent = (BMoneyApplication.getAppComponent().serviceComponentFactory() as AppComponent.ServiceComponentFactory).createComponent()
        // reading the property fails early if the component is missing
        kycComponent

        return KycFormFieldPresenter(state)
    }

    override fun setState(state: KycFormState2) {
        viewModelHolder?.state = state
        screenAdapter.getOrCreate(requireContext()).bind(PhotoBindingAction(state, this))
        // The step is 1-based and the page index is 0-based, so step 3 shows page 2.
        viewPagerKYC.currentItem = state.step - 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setActionKey(BackButtonVisibility.Y)

        // Keeps up to two pages on each side of the current one alive.
        viewPagerKYC.offscreenPageLimit = 2
        val state = presenter.state

        // Label and bank are read only once, here; later state changes do not reach the adapter.
        viewPagerKYC.adapter = KycPagerAdapter(this, state.label, state.selectedBank)

        // With swiping off, pages move only when setState changes step.
        viewPagerKYC.isUserInputEnabled = false

    }

    /**
     * The child at index step - 1 is taken to be the current page; getOrNull and the safe cast
     * skip it when it is missing or is not a KycStepCallback.
     */
    override fun goBack() : Boolean {
        // Notifies the current page first (a KycStepCallback refreshes), before the step changes.
        presenter.runOnFragment { host: KycNavigationFragment ->
            (host.childFragmentManager.fragments.getOrNull(host.presenter.state.step - 1) as? KycStepCallback)?.refresh()
        }

        with(presenter.state) {
            // For example, step 2 becomes 1 and re-renders. Every path returns true, so the back
            // press always counts as handled.
            if (step > 1) {
                step -= 1
                presenter.setState(this)
            } else finishActivity()
        }
        return true
    }

    override fun submitPayload(payload: BmoneyInvestorRegistrationPayload) {
        // Calls this fragment's own onActivityResult with request 0 and result 50, which sends the
        // payload to every child page.
        onActivityResult(0, 50, Intent().apply {
            putExtra("kyc_registration_payload", payload)
        })

        with(presenter.state) {
            // Jumps to step 2 whatever the current step is.
            step = 2
            presenter.setState(this)
        }
    }

    override fun onBackPressed() : Boolean {
        goBack()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards to every child fragment, skipping null entries.
        childFragmentManager.fragments.forEach {
            it?.onActivityResult(requestCode, resultCode, data)
        }
    }
}
