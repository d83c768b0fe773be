/*
 * Hosts the campaign claim screen, a recycler listing a header, title, description and claim form
 * that is rebuilt on every state update. On attach it builds the claim use case and tracker holder
 * and hands the use case to the view model, so this must happen before any claim is posted. Once
 * the view exists, a toolbar is bound through the nav bar holder. Each resume reports a screen
 * view.
 */
package app.torlatro

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.bmoney.api.BmoneyApi
import app.campaign.ui.PopUpPromoHeaderView
import app.di.AppComponent
import app.di.ServiceProvider
import app.dropdown.VoucherValidatorView
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.navbar.NavBarHolder
import app.provider.FieldValidationResult
import app.ui.block.TextBlockView
import app.ui.block.TitleBlockView
import app.ui.navbar.NavBarFragmentBase
import app.ui.navigation.NavBar
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import domain.CampaignClaimUseCaseImpl
import ui.recycler.MoleculeItemModel
import app.torlatro.ClaimKeyboardFactory as HeaderViewCreator
import app.torlatro.ForwardingFlowAction as HeaderBindAction
import app.torlatro.HideSheetAction as HeaderUnbindAction
import app.torlatro.ErrorDialogFactory as TitleViewCreator
import app.torlatro.ForwardingFlowActionTwo as TitleBindAction
import app.torlatro.HideSheetActionTwo as TitleUnbindAction
import app.torlatro.ClaimSheetFactory as DescViewCreator
import app.torlatro.ForwardingFlowActionThree as DescBindAction
import app.torlatro.HideSheetActionThree as DescUnbindAction
import app.torlatro.ClaimPageCreator as FormViewCreator
import app.torlatro.ForwardingFlowActionFour as FormBindAction
import app.torlatro.HideSheetActionFour as FormUnbindAction

class TorlaTroFragment : BaseFragment<TorlaTroFragment, TorlaTroViewModel, TorlaTroState>(), NavBarFragmentBase<NavBar>  {

    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var screenProvider: FieldValidationResult

    /**
     * Exposed as a plain Java field, and also returned by getHolder for the nav bar base.
     */
    @JvmField
    val navBar = NavBarHolder<NavBar>(::NavBar)

    /**
     * The layout must contain R.id.recyclerView, which bindState looks up.
     */
    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun createPresenter(state: TorlaTroState): TorlaTroViewModel {
        return TorlaTroViewModel(state)
    }

    override fun createInitialState(): TorlaTroState {
        return TorlaTroState()
    }

    /**
     * Every state update rebuilds the whole list after the base class has handled it.
     */
    override fun setState(d: TorlaTroState) {
        super.setState(d)
        bindState(d)
    }

    /**
     * Builds four items in fixed order: header, title, description and form. Each item is keyed by
     * the hash code of a view class and pairs a view creator with bind and unbind actions. Only
     * the form binder receives the state.
     */
    fun bindState(state: TorlaTroState) {
        val pageItems = ArrayList<MoleculeItemModel<*>>()

        val headerHash = PopUpPromoHeaderView::class.java.hashCode()
        // The header binds through a no-op, so no state data reaches it.
        val headerBinder = NoOpAction.INSTANCE
        val headerItem = MoleculeItemModel(headerHash, HeaderViewCreator())
        headerItem.withBinder(HeaderBindAction(headerBinder))
        headerItem.withUnbinder(HeaderUnbindAction.INSTANCE)
        pageItems.add(headerItem)

        val titleBinder = ClaimTitleBinder(this)
        val titleHash = TitleBlockView::class.java.hashCode()
        val titleItem = MoleculeItemModel(titleHash, TitleViewCreator())
        titleItem.withBinder(TitleBindAction(titleBinder))
        titleItem.withUnbinder(TitleUnbindAction.INSTANCE)
        pageItems.add(titleItem)

        val descBinder = ClaimDescBinder(this)
        val descHash = TextBlockView::class.java.hashCode()
        val descItem = MoleculeItemModel(descHash, DescViewCreator())
        descItem.withBinder(DescBindAction(descBinder))
        descItem.withUnbinder(DescUnbindAction.INSTANCE)
        pageItems.add(descItem)

        val formBinder = ClaimFormBuilder(this, state)
        val formHash = VoucherValidatorView::class.java.hashCode()
        val formItem = MoleculeItemModel(formHash, FormViewCreator())
        formItem.withBinder(FormBindAction(formBinder))
        formItem.withUnbinder(FormUnbindAction.INSTANCE)
        pageItems.add(formItem)

        // If setState runs before the view exists, or the layout lacks the recycler, this throws
        // NullPointerException.
        val recycler = view?.findViewById<RecyclerView>(R.id.recyclerView)!!
        recycler.getFastAdapter()
            .setItems(pageItems)
    }

    /**
     * Builds the claim dependencies from the application component each time the fragment
     * attaches. It then replaces the presenter's use case with the new one.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = BMoneyApplication.appComponent
        screenProvider = FieldValidationResult(
            CampaignClaimUseCaseImpl(BmoneyApi(
                ServiceProvider.provideClientService(appComponent.applicationModule),
                2
            )),
            appComponent.provideClientHolder()
        )
        // The presenter must already exist here, and postCampaignClaimCoroutine2 later casts this
        // use case to CampaignClaimUseCaseImpl.
        presenter.campaignClaimUseCase = screenProvider.useCase
    }

    /**
     * requireActivity throws if the fragment is detached. The nav bar holder is resolved against
     * that activity and bound with a ToolbarBinder.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = requireActivity()
        val appBarHolder = navBar.getOrCreate(host)
        appBarHolder.bind(ToolbarBinder(this))
    }

    /**
     * The screen is tracked on every resume, so each return to it is counted again.
     */
    override fun onResume() {
        super.onResume()
        screenProvider.bmoneyTracker.trackScreen("/bmoney/claim_bonus")
    }

    override fun getContentContainerId(): Int {
        return R.id.contentContainer
    }

    override fun getHolder(): NavBarHolder<NavBar> = navBar
}
