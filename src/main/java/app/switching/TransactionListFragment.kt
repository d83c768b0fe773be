/*
 * Hosts the transaction tab. On attach it sets up the login check and the stepper nav bar, titled
 * with the transaction tab name. When the view is created it places either the paged transaction
 * list or the non-login screen in the content container. The choice follows the login state at
 * that moment, and each child is first looked up by its tag, so a fragment the child fragment
 * manager has already restored is reused instead of added again.
 */
package app.switching

import android.content.Context
import android.os.Bundle
import android.view.View
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import base.BaseFragment
import app.navbar.NavBarHolder
import app.ui.navbar.NavBarFragmentBase
import app.ui.navigation.StepperNavBar
import app.home.NonLoginFragment
import app.screen.ProductListScreenProvider
import app.mvi.MviActions

class TransactionListFragment : BaseFragment<TransactionListFragment, SwitchingOutTextField, TransactionPageTitle>(), NavBarFragmentBase<StepperNavBar> {

    override fun createPresenter(state: TransactionPageTitle): SwitchingOutTextField {
        state as TransactionPageTitle
        return SwitchingOutTextField(state)
    }

    override fun createInitialState(): TransactionPageTitle {
        return TransactionPageTitle()
    }

    init {
        layoutResId = R.layout.fragment_container
    }

    lateinit var screenProvider : ProductListScreenProvider
    private val navBarHolder = NavBarHolder<StepperNavBar>(::StepperNavBar)
    override fun getHolder() = navBarHolder
    @JvmField var trxListFragment: PagerTrxListFragment? = null
    @JvmField var nonLoginFragment: NonLoginFragment? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created here because onViewCreated reads it, and that runs after attach.
        screenProvider = ProductListScreenProvider(BMoneyApplication.appComponent.provideUserPreferences())
        navBarHolder.getOrCreate(context).bind {
            (it as StepperNavBar.StepperState).setTitle(getString(R.string.tab_transaction))
        }
    }

    override fun onViewCreated(view : View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        if(screenProvider.getTarget().isLoggedIn()){
            childFragmentManager.run {
                // Reuses a fragment kept under this tag, as after recreation, so a second copy is
                // not added on top.
                trxListFragment = findFragmentByTag("fragment_tag_pager_trx_list") as PagerTrxListFragment?
                if(trxListFragment == null){
                    trxListFragment = PagerTrxListFragment().also {
                        beginTransaction().replace(R.id.contentContainer, it, "fragment_tag_pager_trx_list").commit()
                    }
                }
            }
        } else {
            childFragmentManager.run {
                // The logged-out screen is reused by tag in the same way.
                nonLoginFragment = findFragmentByTag("fragment_tag_non_login") as NonLoginFragment?
                if(nonLoginFragment == null){
                    nonLoginFragment = NonLoginFragment()
                    beginTransaction().replace(R.id.contentContainer, nonLoginFragment!!, "fragment_tag_non_login").commit()
                }
            }
        }

    }
}
