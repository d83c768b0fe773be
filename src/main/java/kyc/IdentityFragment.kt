/*
 * Renders the identity-revise screen as one recycler list that is rebuilt from scratch on every
 * state. setState shows placeholder rows until both the attributes load and the claim load have
 * left Idle. After that it shows a status callout, sections chosen by each claim item's title, and
 * a sticky save footer. onAttach builds PhoneFieldConfig from a fresh service component and hands
 * its parts to the presenter, which must happen before the presenter does any work. For photos,
 * dispatchResult opens KycCameraFragment with request 100, and onActivityResult stores the
 * returned path and re-renders.
 */
package kyc

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter as ItemAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.navigation.NavBar
import base.BaseFragment
import app.feedback.CalloutView
import app.ui.action.SingleActionView
import app.ui.button.ActionButtonView
import app.dialog.ColorSwatchView as FooterView
import app.dialog.ColorSwatchView as KycInfoDialog
import kyc.camera.KycCameraFragment
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import app.ui.Spacing
import app.core.Registry
import app.details.BankSectionBuilder
import app.details.IdentitySection
import app.di.AppComponent
import app.files.DocumentType
import domain.KYCAttributesUseCaseImpl
import domain.KycReviseUseCaseImpl
import app.drawable.DrawableProvider
import app.navbar.NavBarHolder
import icon.DrawableIcon
import inject.Injectable
import com.mikepenz.fastadapter.items.AbstractItem as Item
import kotlinx.android.synthetic.main.fragment_recycler_view.*
import screens.ComponentFactory
import app.imageloader.getFastAdapter
import app.imageloader.setStickyFooter
import app.ui.navbar.NavBarFragmentBase
import navigation.NavigationEvent
import app.dialog.OutlinedView
import ui.recycler.MoleculeItemModel as ComponentItem
import app.state.DataState
import app.model.SectionList
import ui.SpacerView as Space
import app.sticky.ActionKeys as BackButtonVisibility
import validation.FieldValidationResult

class IdentityFragment : BaseFragment<IdentityFragment, KycReviseActions, KycIntroState>(),
        Injectable,
        NavBarFragmentBase<NavBar> {

    /**
     * Assigned in onAttach, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var component: Registry

    /**
     * Built in onAttach; setState and onResume both read it, so neither may run before attach.
     */
    lateinit var screenProvider: PhoneFieldConfig

    /**
     * Creates the NavBar lazily through getOrCreate in onViewCreated.
     */
    private val screenAdapter = NavBarHolder { NavBar(it) }

    override fun getHolder(): NavBarHolder<NavBar> = screenAdapter

    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun createInitialState() = KycIntroState()

    override fun createPresenter(state: KycIntroState): KycReviseActions {
        return KycReviseActions(state)
    }

    /**
     * Every call replaces the whole item list, so any row left out of this build disappears from
     * the screen.
     */
    override fun setState(state: KycIntroState) {
        viewModelHolder?.state = state
        val items = ArrayList<Item<*, *>>()

        // Both loads must have started: attributes at Success but claim still Idle still gives
        // placeholders.
        if (state.attributesState !is DataState.Idle && state.claimResult !is DataState.Idle) {
            items += ComponentItem<CalloutView>(CalloutView::class.java.hashCode()) { CalloutView(it) }.apply {
                onBind { it.bind(KycStatusItemConfigurer(state)) }
                onUnbind { it.unbind() }
            }

            // Only Success adds sections; a non-Idle, non-Success claim renders just the callout
            // and footer.
            if (state.claimResult is DataState.Success) {
                (state.claimResult as DataState.Success).data.items?.map {
                    // Titles are matched exactly and added in claim order; an unknown title adds
                    // nothing, and a null items list adds nothing because of the safe call.
                    when (it.title) {
                        "document" -> screenProvider.identitySection.buildItems(state, items, requireContext(), it.entries)
                        "bank" -> {
                            // Unlike the document section, the bank builder also receives the
                            // recyclerView.
                            screenProvider.bankSection.buildItems(state, items, recyclerView, requireContext())
                        }
                        "divider" -> addDividers(items)
                    }
                }
            }

            val footerRecycler = recyclerView
            // The footer is rebuilt on every render, so KycSaveItemBuilder always binds the latest
            // state.
            val footerItem = ComponentItem<SingleActionView>(SingleActionView::class.java.hashCode()) { SingleActionView(it, ::ActionButtonView) }.apply {
                onBind { it.bind(KycSaveItemBuilder(this@IdentityFragment, state)) }
                onUnbind { it.unbind() }
            }
            // The footer is set apart from the items list and is not replaced by
            // recyclerAdapter.set.
            footerRecycler.setStickyFooter(listOf(footerItem))
        } else {
            // placeholder rows shown while the data is still loading
            items += ComponentItem<FooterView>(3) { FooterView(it) }.apply {
                // The empty bind block leaves these rows without content.
                onBind { it.bind { } }
                onUnbind { it.unbind() }
            }

            items += ComponentItem<KycInfoDialog>(4) { KycInfoDialog(it) }.apply {
                onBind { it.bind { } }
                onUnbind { it.unbind() }
            }

            repeat(4) {
                items += ComponentItem<OutlinedView>(OutlinedView::class.java.hashCode()) { OutlinedView(it) }.apply {
                    onBind { it.bind { } }
                    onUnbind { it.unbind() }
                }
            }

            // Uses the same spacer pair as a "divider" claim item.
            addDividers(items)

            items += ComponentItem<Space>(Space::class.java.hashCode()) { Space(it) }.apply {
                onBind { it.bind { } }
                onUnbind { it.unbind() }
            }

            items += ComponentItem<KycInfoDialog>(4) { KycInfoDialog(it) }.apply {
                onBind { it.bind { } }
                onUnbind { it.unbind() }
            }

            repeat(3) {
                items += ComponentItem<OutlinedView>(OutlinedView::class.java.hashCode()) { OutlinedView(it) }.apply {
                    onBind { it.bind { } }
                    onUnbind { it.unbind() }
                }
            }

            items += ComponentItem<OutlinedView>(5) { OutlinedView(it) }.apply {
                onBind { it.bind { } }
                onUnbind { it.unbind() }
            }
        }

        recyclerAdapter.set(items)
    }

    /**
     * Looked up from recyclerView on every access, so it is usable only while the view exists.
     */
    val recyclerAdapter: ItemAdapter<Item<*, *>>
        get() = recyclerView.getFastAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each attach creates a new component; the cast throws ClassCastException if the factory
        // is of another type.
        component = (BMoneyApplication.getAppComponent().serviceComponentFactory() as AppComponent.ServiceComponentFactory).createComponent()

        val registry = component as AppComponent.ServiceComponentImpl
        screenProvider = PhoneFieldConfig(
                registry.introBankSelectorPresenter.get(),
                BankSectionBuilder(registry.introBankSelectorPresenter.get()),
                registry.introFundingSourceSelector.get(),
                IdentitySection(registry.introFundingSourceSelector.get()),
                KYCAttributesUseCaseImpl(registry.investorApi.get()),
                KycReviseUseCaseImpl(registry.investorApi.get())
        )

        // Until these four are assigned, the presenter has no use cases or section actions to
        // call.
        presenter.bankInfoCompositeActions = screenProvider.bankPresenter
        presenter.identityInfoCompositeActions = screenProvider.fundingSourceSelector
        presenter.attributesUseCase = screenProvider.kycAttributesUseCase
        presenter.kycReviseUseCase = screenProvider.kycReviseUseCase
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request 100, the code used in dispatchResult, is handled, and only with RESULT_OK
        // and non-null data.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val path = data.getStringExtra("result_camera_path")
            data.getStringExtra("result_camera_type").let {
                // A missing type counts as CARD; a name that is not a DocumentType makes valueOf
                // throw IllegalArgumentException.
                if (DocumentType.valueOf(it ?: "CARD") == DocumentType.CARD) presenter.state.validationState = FieldValidationResult(path)
                else presenter.state.inputState = FieldValidationResult(path)
                // Pushes the changed state back through the presenter so the list is rebuilt with
                // the new path.
                presenter.setState(presenter.state)
            }
        }
    }

    override fun onResume() {
        // Points the identity actions at the current section before the base resume logic runs.
        presenter.identityInfoCompositeActions.setFragment(screenProvider.identitySection)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setActionKey(BackButtonVisibility.Y)
        // The bound state is cast to NavBar.NavBarState, and its icon is wired to refresh.
        screenAdapter.getOrCreate(requireContext()).bind { with(it as NavBar.NavBarState) {
            iconState.content = DrawableIcon(DrawableProvider.drawable())
            onIconClick = { refresh() }
        } }
    }

    /** Loads the attributes and the revise sections again (the nav bar icon's click). */
    fun refresh() = presenter.onViewCreated(null)

    override fun dispatchResult(event: NavigationEvent) {
        super.dispatchResult(event)

        // The event must carry this key and 8801; its bundle string names the DocumentType, and
        // null falls back to CARD.
        if (event.matches("onboarding_photo_ktp_draggable", 8801)) {
            val requestCode = event.bundle.getString("request_code_onboarding_photo")

            val activity = requireActivity()
            val cameraFragment = KycCameraFragment()
            cameraFragment.presenter.state.documentType = DocumentType.valueOf(requestCode ?: "CARD")
            // Request code 100 ties this launch to the check in onActivityResult.
            ComponentFactory.create(activity, cameraFragment).startForResult(100)
        }
    }

    /**
     * Appends a small (x2) spacer and then a large (x4) one; both the "divider" title and the
     * placeholder list use this pair.
     */
    fun addDividers(items: MutableList<Item<*, *>>) {
        items += ComponentItem<Space>(1) { Space(it) }.apply {
            onBind {
                it.bind {
                    setIcon(Spacing.x2)
                    key = BackButtonVisibility.SMALL_SPACER
                }
            }
            onUnbind { it.unbind() }
        }

        items += ComponentItem<Space>(2) { Space(it) }.apply {
            onBind {
                it.bind {
                    setIcon(Spacing.x4)
                    key = BackButtonVisibility.LARGE_SPACER
                }
            }
            onUnbind { it.unbind() }
        }
    }
}
