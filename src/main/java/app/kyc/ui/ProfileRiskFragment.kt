/*
 * Shows an investor's risk-profile result as a recycler list with a header, an icon, a title and a
 * description, plus a sticky continue button at the bottom. createInitialState supplies an empty
 * InvestorProfileArgs and createPresenter wraps a given state in a RiskProfileViewModel. setState
 * stores the incoming state and rebuilds every row from scratch, choosing the texts and icon from
 * the profile's riskProfile value. The nav bar comes from a NavBarHolder that is bound once the
 * view exists, and the fragment reports contentContainer as the place for its content.
 */
package app.kyc.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import actions.VerticalMultipleActionView
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.config2.WebDrawableUrl
import app.imageloader.getFastAdapter
import app.imageloader.setStickyFooter
import app.imageloader.setItems
import app.mvi.MviActions
import app.navbar.NavBarHolder
import app.screen.ScreenBehavior
import app.screen.ScreenOption
import app.ui.navbar.NavBarFragmentBase
import app.ui.navigation.NavBar
import lists.ListFactory
import com.quadenex.android.R
import app.ui.block.ImageBlock
import app.ui.block.TextBlockView
import app.ui.block.TitleBlockView
import ui.recycler.MoleculeItemModel

class ProfileRiskFragment : BaseFragment<ProfileRiskFragment, RiskProfileViewModel, InvestorProfileArgs>(), ScreenBehavior, ScreenOption, NavBarFragmentBase<NavBar> {

    /**
     * One holder for the fragment's life: getHolder hands out this same instance and onViewCreated
     * binds it, so both see the same nav bar.
     */
    private val holder = NavBarHolder(::NavBar)
    override fun getHolder() = holder

    override fun createPresenter(state: InvestorProfileArgs): RiskProfileViewModel {
        return RiskProfileViewModel(state)
    }

    override fun createInitialState(): InvestorProfileArgs {
        return InvestorProfileArgs()
    }

    override fun isOptionEnabled(): Boolean {
        return true
    }

    init {
        // Set at construction, so the layout id is already in place before any view is created.
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun setState(state: InvestorProfileArgs) {
        // The state is saved before the rows are built; if viewModelHolder is null the assignment
        // is skipped and the rows are still rebuilt.
        viewModelHolder?.state = state

        val productList = ArrayList<MoleculeItemModel<*>>()

        // The header row's binder is built around this fragment, so it can act on the screen that
        // shows it.
        val viewClickListener = ResultTitleBinder(this)
        val growthTitleField = MoleculeItemModel(TitleBlockView::class.java.hashCode(), StatusBarBuilder())
        growthTitleField.withBinder(QuinaryActionBinder(viewClickListener))
        growthTitleField.withUnbinder(CancelActionHandler.instance)

        productList.add(growthTitleField)

        // Low risk is shown unless the profile says otherwise
        var titleText = getString(R.string.profile_risk_low)
        var subTitleText = getString(R.string.profile_risk_description_low)
        var icon = WebDrawableUrl.createDrawable("bmoney_medium_conservative.png")

        // Exact, case-sensitive match: "Moderate" or "High" switch the texts and icon, while a
        // null profile, a null riskProfile or a value such as "moderate" keeps the low-risk set.
        if (state.investorProfile?.riskProfile == "Moderate") {
            titleText = getString(R.string.profile_risk_moderate)
            subTitleText = getString(R.string.profile_risk_description_moderate)
            icon = WebDrawableUrl.createDrawable("bmoney_medium_moderate.png")

        } else if (state.investorProfile?.riskProfile == "High") {
            titleText = getString(R.string.profile_risk_high)
            subTitleText = getString(R.string.profile_risk_description_high)
            icon = WebDrawableUrl.createDrawable("bmoney_styletest_med_agresif_c_1.png")
        }

        val imageplaceHolder = ProfileImageBinder(icon)
        val imageBanner = MoleculeItemModel(ImageBlock::class.java.hashCode(), SimpleRowBuilder())
        imageBanner.withBinder(SeptenaryActionBinder(imageplaceHolder))
        imageBanner.withUnbinder(ExitActionHandler.instance)

        productList.add(imageBanner)

        val textTitle = TitleBinder(titleText)
        val titleSection = MoleculeItemModel(TitleBlockView::class.java.hashCode(), ProfileRiskBuilderFactory())
        titleSection.withBinder(ListenerActionBinder(textTitle))
        titleSection.withUnbinder(DismissBinder.instance)

        productList.add(titleSection)

        val textSmall = MoleculeItemModel(TextBlockView::class.java.hashCode(), OverviewRowFactory())
        val subTitleSection = SecondaryActionBinder(SubtitleBinder(subTitleText))
        textSmall.withBinder(subTitleSection)
        textSmall.withUnbinder(ClearActionHandler.instance)

        productList.add(textSmall)

        // Needs the view to exist; if setState runs before the view is created or after it is
        // gone, the !! throws a NullPointerException.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Replaces all adapter items with the four rows in list order: header, icon, title,
        // description.
        recyclerView.getFastAdapter().setItems(productList)

        // The continue button receives the same state that drives the rows, so it works with the
        // profile shown on screen.
        val buttonContinue = MoleculeItemModel(VerticalMultipleActionView::class.java.hashCode(), ContextCardBuilder())
        val nextAction = SaveButtonBinder(this@ProfileRiskFragment, state)
        val nextButton = TertiaryActionBinder(nextAction)
        buttonContinue.withBinder(nextButton)
        buttonContinue.withUnbinder(DismissActionHandler.instance)

        // The button goes into a sticky footer, so it stays outside the scrolling items above it.
        recyclerView.setStickyFooter(ListFactory.listOfItem(buttonContinue))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the nav bar with an empty block, so no extra setup runs on it; requireContext
        // throws if the fragment is not attached.
        holder.getOrCreate(requireContext()).bind { }
    }

    override fun setVisibleAnimated(visible: Boolean, action: ((View) -> Unit)?) {
        // Several supertypes provide these methods, so each override names NavBarFragmentBase's
        // version explicitly.
        super<NavBarFragmentBase>.setVisibleAnimated(visible, action)
    }

    override fun isBehaviorEnabled(): Boolean {
        return true
    }

    @SuppressLint("ResourceType")
    override fun createView(layoutRes: Int, inflater: LayoutInflater, group: ViewGroup?): View? {
        return super<NavBarFragmentBase>.createView(layoutRes, inflater, group)
    }

    override fun createView(view: View?, inflater: LayoutInflater, group: ViewGroup, attach: Boolean): View {
        return super<NavBarFragmentBase>.createView(view, inflater, group, attach)
    }

    /**
     * The base call runs first, but this fragment returns contentContainer whatever the base
     * implementation returns.
     */
    override fun getContentContainerId(): Int {
        super<NavBarFragmentBase>.getContentContainerId()
        return R.id.contentContainer
    }
}
