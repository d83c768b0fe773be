/*
 * Hosts the KYC steps in a ViewPager that the user cannot swipe, with DocumentDraft.step selecting
 * the page. Each step reports back through fillInvestor or accept. These send the payload to every
 * child fragment as an activity result and then move the draft one step forward. Back presses go
 * through goBack, which asks the view model for the previous step and gives it a callback that
 * finishes the activity.
 */
package kyc

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.backpress.BackPressListener
import base.BaseFragment
import kycservice.ServiceComponent as KycComponent
import app.di.AppComponent
import app.navbar.NavBarHolder
import app.kyc.form.KycInvestorFiller
import app.ui.navbar.NavBarFragmentBase
import navigation.GoBackHandler
import app.kyc.InvestorPayloadFiller
import app.kyc.form3.PayloadConsumer
import app.ui.navigation.ProgressStepperNavBar
import app.sticky.ActionKeys
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestor
import kotlinx.android.synthetic.main.fragment_navigation_kyc.*

class KycNavigationFragment2 : BaseFragment<KycNavigationFragment2, TermsViewModel, DocumentDraft>(), BackPressListener, GoBackHandler, KycInvestorFiller, InvestorPayloadFiller, PayloadConsumer, NavBarFragmentBase<ProgressStepperNavBar> {

    private val navBarHolder = NavBarHolder(::ProgressStepperNavBar)
    lateinit var kycComponent: KycComponent

    init {
        layoutResId = R.layout.fragment_navigation_kyc
    }

    override fun createPresenter(state: DocumentDraft): TermsViewModel {
        // The component is created whenever the base class asks for a presenter, not in onAttach.
        kycComponent = ((BMoneyApplication.getAppComponent() as AppComponent).serviceComponentFactory() as AppComponent.ServiceComponentFactory).createComponent()
        // reads the component back through its lateinit getter
        kycComponent
        return TermsViewModel(state)
    }

    override fun createInitialState(): DocumentDraft {
        return DocumentDraft()
    }

    override fun setState(state: DocumentDraft) {
        viewModelHolder?.state = state
        // The nav bar is created on first use and reconfigured with the current draft on every
        // state change.
        navBarHolder.getOrCreate(requireContext()).configure(BindAction(state, this))
        // Steps count from 1 and pages from 0, so step 3 shows page 2.
        viewPagerKYC.currentItem = state.step - 1
    }

    override fun fillInvestor(payload: BmoneyKycInvestorPayload?, investorData: BmoneyKycInvestor?) {
        // Request code 0 and result code 50 carry both extras. The override below passes them on
        // to every child step.
        onActivityResult(0, 50, Intent().apply {
            putExtra("kyc_investor_payload", payload)
            putExtra("kyc_investor_data", investorData)
        })
        val vm = presenter
        val draft = vm.state
        // The same draft object is changed in place and then passed back to the view model.
        draft.step++
        vm.setState(draft)
    }

    // The investor form (step 3) hands its payload on as the earlier steps do; the investor stays as it was.
    override fun accept(payload: BmoneyKycInvestorPayload) = fillInvestor(payload, null)

    override fun goBack(): Boolean {
        presenter.previousStep { finishActivity() }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionKey(ActionKeys.KYC_NAVIGATION)
        // Keeps up to four pages on each side alive, so more step fragments are present to receive
        // the forwarded results.
        viewPagerKYC.offscreenPageLimit = 4
        val state = presenter.state
        viewPagerKYC.adapter = KycPagerAdapter(this, state.referrer, state.sessionId)
        // Swiping is off; pages change only when setState moves currentItem.
        viewPagerKYC.setUserInputEnabled(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        childFragmentManager.fragments.forEach { fragment -> fragment?.onActivityResult(requestCode, resultCode, data) }
    }

    // Always consumes the back press, even when goBack ends up finishing the activity.
    override fun onBackPressed(): Boolean {
        goBack()
        return true
    }

    override fun getHolder(): NavBarHolder<ProgressStepperNavBar> = navBarHolder
}
