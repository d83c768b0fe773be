/*
 * Builds a bottom sheet from a recycler view with three rows: the logo image, a centred
 * description that carries the amount, and a two-button row. LinkingActions is the presenter and
 * wraps the same PortfolioState the fragment renders. On attach, the fragment injects a throwaway
 * KycFragment through the KYC component only to take two use cases from it for the presenter, so
 * kycComponent must be set before the fragment attaches. Each setState replaces the whole item
 * list, so every row rebinds from the latest state.
 */
package welrono

import actions.HorizontalMultipleActionView
import android.content.Context
import android.view.Gravity
import app.core.Registry
import app.image.PlainTextWidget
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.sheet2.Sheet
import app.ui.block.ImageBlock
import app.ui.block.TextBlockView
import app.widget.TextItemView
import base.BaseFragment
import button.ActionButton
import com.quadenex.android.R
import com.rensavan.android.lib.core.util.CurrencyFormatter
import kotlinx.android.synthetic.main.fragment_recycler_view.*
import kycscreen.KycFragment
import kycservice.ServiceComponent
import ui.recycler.MoleculeItemModel

/**
 * The sheet the KYC onboarding shows when the user already has a partner (Bukareksa) portfolio:
 * the partners' logo, the portfolio's value there with the offer to verify with that account's
 * data, then "Yes, continue" (register with the partner's KYC data) and "No" (fetch the partner's
 * registration data for the KYC form). Each button shows its loading dots while its request loads.
 */
class WelroNoLinkingFragment : BaseFragment<WelroNoLinkingFragment, LinkingActions, PortfolioState>(), Sheet {

    /** The KYC subcomponent of the onboarding screen that shows this sheet. */
    lateinit var kycComponent: Registry

    init {
        // This layout supplies the recyclerView that setState fills.
        layoutResId = R.layout.fragment_recycler_view
    }

    /**
     * Each fresh fragment starts with amount 0, an empty reference code and both requests Idle.
     */
    override fun createInitialState() = PortfolioState()

    override fun createPresenter(state: PortfolioState) = LinkingActions(state)

    override fun getPeekHeight(): Int = -2

    override fun getIdentifier(): String = "welrono_linking_draggable"

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // The subcomponent fills its injection target with the partner use cases.
        val target = KycFragment()
        (kycComponent as ServiceComponent).injectFields(target)
        // The !! operators throw NullPointerException during attach if the injection left either
        // use case null.
        presenter.dataSource = target.bukareksaRegistrationKycDataUseCase!!
        presenter.resourceProvider = target.kycUsingBukareksaUseCase!!
    }

    override fun setState(state: PortfolioState) {
        super.setState(state)
        // A new list is built on every state change. Row ids come from the hash codes of the view
        // classes, one per row type.
        recyclerView.getFastAdapter().setItems(listOf(
            MoleculeItemModel(ImageBlock::class.java.hashCode(), FrameFactory())
                .withBinder(NavigateAction(LogoImageBuilder.INSTANCE))
                .withUnbinder(ResetAction.INSTANCE),
            MoleculeItemModel(TextBlockView::class.java.hashCode()) { context: Context -> TextBlockView(context) { TextItemView(it) } }
                .onBind {
                    // The text is recomputed from the state this setState call received; the 0
                    // asks formatDecimal for no decimal places.
                    it.bind { text: Any? ->
                        (text as PlainTextWidget.PlainTextState).text =
                            getString(R.string.kyc_partner_linking_desc, CurrencyFormatter.instance.formatDecimal(state.amount, 0))
                        // The description is centred on every bind.
                        text.gravity = Gravity.CENTER
                    }
                }
                .onUnbind { it.unbind() },
            MoleculeItemModel(HorizontalMultipleActionView::class.java.hashCode()) { HorizontalMultipleActionView(it, ::ActionButton) }
                .withBinder(NavigateActionTwo(ConfirmationItemBuilder(state, this)))
                .withUnbinder(ClearActionTwo.INSTANCE)
        ))
    }
}
