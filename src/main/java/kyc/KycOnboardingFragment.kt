/*
 * Renders a KYC onboarding screen as a list of view items that is rebuilt from a
 * KycOnboardingState on every state change, plus a sticky start-button footer and a nav bar.
 * onAttach builds the use cases, clock, tracker and flags through a KycOnboardingScreenProvider
 * and hands them to the DocumentFormViewModel presenter. onViewCreated then marks the promo as
 * loading, renders once, and starts fetchPromoKyc in the background. The main items read the
 * bonus-code flag, email and claim message from the state and pass clicks to handler objects that
 * receive this fragment.
 */
package kyc

import app.ui.action.SingleActionView
import com.mikepenz.fastadapter.IItem as ItemModel
import analytics.UserPreferences
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import app.image.PlainTextWidget as StyledTextAtom
import backpress.BackPressHandler as BackPressable
import base.BaseFragment
import app.ui.block.TextBlockView
import app.ui.block.TitleBlockView
import button.ActionButton
import app.ui.button.ButtonBase as AppButton
import app.imageloader.setItems
import app.ui.selection.CheckboxItem as CheckboxAtom
import app.clock.FeatureFlags as Clock
import app.clock.SystemClock2 as ClockImpl
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.data.BmoneyPromoKyc
import com.rensavan.android.lib.core.util.AppDispatchers
import common.HeaderView
import app.product.ui.LoadingView
import app.bmoney.neo.BmoneyFlags as KycSkipConfig
import app.state.DataState
import app.di.ServiceProvider as ApiClients
import app.di.AppComponent as AppComponentImpl
import domain.CampaignClaimUseCase
import domain.CampaignClaimUseCaseImpl
import domain.InquiryBukareksaAvailabilityUseCase
import domain.InquiryBukareksaAvailabilityUseCaseImpl
import domain.PromoKycApi as PromoKycInfoUseCase
import domain.PromoKycInfoUseCaseImpl
import app.drawable.DrawableWrapper as UrlImage
import app.config2.WebDrawableUrl as ImageUrls
import kyc.overlay.KycIntroView
import kotlinx.android.synthetic.main.fragment_recycler_view.recyclerView
import kotlinx.coroutines.launch
import app.dropdown.CheckboxLabelView as CheckboxMoleculeView
import app.dropdown.VoucherValidatorView
import app.ui.navbar.NavBarFragmentBase
import app.navbar.NavBarHolder
import app.ui.navigation.NavBar
import app.campaign.ui.CampaignBonusView as PromoKycCardView
import app.imageloader.getFastAdapter
import app.imageloader.setStickyFooter
import app.bmoney.api.BmoneyApi as ApiRepository
import app.bmoney.api.PromoKycFetcher as PromoKycRepositoryImpl
import kycservice.ServiceComponent
import skipalert.SkipAlertHandler
import app.ui.content.BodyTextView
import app.ui.content.TitleTextView
import app.theme.Palette as ColorToken
import app.ui.Spacing
import kyc.KycOnboardingScreenProvider as KycScreenProvider
import app.ui.Component
import ui.recycler.MoleculeItemModel

/**
 * Handles back presses and the skip alert and hosts a nav bar; createPresenter and
 * createInitialState pair it with DocumentFormViewModel and KycOnboardingState.
 */
class KycOnboardingFragment : BaseFragment<KycOnboardingFragment, DocumentFormViewModel, KycOnboardingState>(), BackPressable,
    SkipAlertHandler, NavBarFragmentBase<NavBar> {

    /**
     * Assigned in onAttach from the application component's service component factory; being
     * lateinit, reading it before then throws.
     */
    lateinit var component: ServiceComponent

    /**
     * Holds the use cases, clock, tracker and skip flags built in onAttach; onViewCreated and
     * onResume read it, so they depend on onAttach having run first.
     */
    lateinit var screenProvider: KycScreenProvider

    /**
     * Assigned in onAttach from the application component's provideRepository.
     */
    lateinit var navigator: UserPreferences

    /**
     * Created by the checkbox binder on its first bind and reused on later binds, guarded by an
     * isInitialized check.
     */
    lateinit var iconSpanInfo: ImageSpan

    /**
     * onViewCreated configures this holder through getOrCreate, and getHolder returns it.
     */
    private val adapter: NavBarHolder<NavBar> = NavBarHolder(::NavBar)

    init {
        // The synthetic recyclerView used by setState and addMainItems refers to a view in this
        // layout.
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun createPresenter(state: KycOnboardingState) =
        DocumentFormViewModel(state)

    override fun createInitialState() = KycOnboardingState()

    /**
     * Stores the state on the view-model holder, builds a new item list from scratch and replaces
     * the adapter's items, so each call re-renders every row. A promoResult that is not Success,
     * Loading or Error leaves the list empty.
     */
    override fun setState(state: KycOnboardingState) {
        viewModelHolder?.state = state
        val itemModels = ArrayList<ItemModel<*, *>>()
        when (val promoResult = state.promoResult) {
            is DataState.Success -> {
                // Only an unexpired promo shows the promo card; an expired one falls back to the
                // intro title, and both paths then append the main items.
                if (!state.promoExpired) {
                    val configurePromoCard = CampaignBonusBinder(this, promoResult.data, state)
                    // The hash of the view class serves as the item's view type.
                    val promoItem = MoleculeItemModel(
                        PromoKycCardView::class.java.hashCode(),
                        CreateFieldFactory()
                    )
                    // The bind action wraps a CampaignBonusBinder that was configured with the
                    // fetched promo data and the current state.
                    promoItem.onBind(CloseForwarder(configurePromoCard))
                    promoItem.onUnbind(ClearFormAction2.INSTANCE)
                    itemModels.add(promoItem)
                } else {
                    addIntroItems(itemModels)
                }
                addMainItems(itemModels, state)
            }
            is DataState.Loading -> {
                // While loading, only a loading row with a no-op configuration is shown; neither
                // the main items nor the footer are built on this path.
                val configureLoading = NoOpLambda.instance
                val loadingItem = MoleculeItemModel<LoadingView>(
                    LoadingView::class.java.hashCode(),
                    { context -> LoadingView(context) }
                )
                loadingItem.onBind(ApplyWrappedAction(configureLoading))
                loadingItem.onUnbind(ClearDraftAction.INSTANCE)
                itemModels.add(loadingItem)
            }
            is DataState.Error -> {
                // A failed promo fetch still lets the user go on: the intro title and main items
                // render as they would for an expired promo.
                addIntroItems(itemModels)
                addMainItems(itemModels, state)
            }
            else -> Unit
        }

        // Replaces all items at once with the list that was just built.
        recyclerView
            .getFastAdapter()
            .setItems(itemModels)
    }

    /**
     * Appends the header, intro image and bonus-code checkbox, plus the voucher field and an
     * optional claim message when state.hasBonusCode is true. The start button is not added to
     * itemModels; it is installed as the recycler's sticky footer instead.
     */
    fun addMainItems(itemModels: MutableList<ItemModel<*, *>>, state: KycOnboardingState) {
        val headerItem = MoleculeItemModel<HeaderView>(HeaderView::class.java.hashCode()) { context ->
            HeaderView(context).also { it.spacing(Spacing.x16, Spacing.x4, Spacing.x16, Spacing.x0) }
        }
        // Binds with an empty configuration; the header's spacing is applied once, when the view
        // is created.
        headerItem.binder = { it.bind { } }
        headerItem.onUnbind { it.unbind() }
        itemModels.add(headerItem)

        // Runs on each bind, so the image URL and the intro string are resolved at that time.
        val configureIntro: KycIntroView.KycIntroState.() -> Unit = {
            imageProperty.set(UrlImage(ImageUrls.createDrawable("bmoney_styletest_small_tulis_c.png")))
            textProperty.set(getString(R.string.label_kyc_intro_info_1))
        }
        val introItem = MoleculeItemModel<KycIntroView>(KycIntroView::class.java.hashCode()) { context ->
            KycIntroView(context)
        }
        introItem.binder = { it.bind(configureIntro) }
        introItem.onUnbind { it.unbind() }
        itemModels.add(introItem)

        // Rebuilds the label on each bind and marks its last character with the info icon and a
        // CodeTooltipSpan. The label must be non-empty because the spans start at length - 1; a
        // 20-character label, for example, puts both spans on index 19.
        val configureCheckbox: CheckboxAtom.CheckboxItemState.() -> Unit = {
            checked = state.hasBonusCode
            setMode(CheckboxAtom.CheckboxMode.checkboxOnly)
            val label = getString(R.string.kyc_label_has_bonus_code)
            val length = label.length
            val infoSpan = CodeTooltipSpan(this@KycOnboardingFragment)
            val builder = SpannableStringBuilder(label)
            if (!this@KycOnboardingFragment::iconSpanInfo.isInitialized) {
                // Built only once; every later bind reuses this same span instance.
                iconSpanInfo = ImageSpan(requireContext(), R.drawable.icon_info_small, ImageSpan.ALIGN_BASELINE)
            }
            // The info icon and its click target cover the label's last character.
            builder.setSpan(iconSpanInfo, length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(infoSpan, length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = builder
            onCheckedChange = { v, checked -> ToggleHandler(this@KycOnboardingFragment).invoke(v, checked) }
        }
        // Padding is set once at view creation, not on each bind.
        val checkboxItem = MoleculeItemModel<CheckboxMoleculeView>(
            CheckboxMoleculeView::class.java.hashCode()
        ) { context ->
            CheckboxMoleculeView(context).also { Component.setPaddingWithNullDefaults(it, null, Spacing.x8, null, null, 0, null) }
        }
        checkboxItem.binder = { it.bind(configureCheckbox) }
        checkboxItem.onUnbind { it.unbind() }
        itemModels.add(checkboxItem)

        // The voucher field and claim message are added only while the state being rendered has
        // hasBonusCode set.
        if (state.hasBonusCode) {
            // The submit button shows loading while profileResult is Loading, and the field text
            // is prefilled from state.emailAddress. Text changes go to CodeInputHandler; clicks go
            // to CodeSubmitClickHandler, which also receives the current state.
            val configureVoucher: VoucherValidatorView.VoucherState.() -> Unit = {
                label.set(getString(R.string.claim_bonus_text_field_label))
                placeholder.set(getString(R.string.claim_bonus_text_field_placeholder))
                buttonText.set(getString(R.string.claim_bonus_text_field_button))
                type.set(AppButton.ButtonVariant.SECONDARY)
                textFieldText.set(state.emailAddress)
                loading.set(state.profileResult is DataState.Loading)
                textListener.set(CodeInputHandler(this@KycOnboardingFragment))
                onClickListener.set(CodeSubmitClickHandler(this@KycOnboardingFragment, state))
            }
            val voucherItem = MoleculeItemModel<VoucherValidatorView>(
                VoucherValidatorView::class.java.hashCode()
            ) { context ->
                VoucherValidatorView(context)
            }
            voucherItem.binder = { it.bind(configureVoucher) }
            voucherItem.onUnbind { it.unbind() }
            itemModels.add(voucherItem)

            // A claimMessage that is empty or only whitespace adds no row.
            if (!state.claimMessage.isBlank()) {
                val configureClaimMessage: StyledTextAtom.PlainTextState.() -> Unit = {
                    text = state.claimMessage
                    textColor = ColorToken.bodyText
                }
                val claimMessageItem = MoleculeItemModel<TextBlockView>(
                    TextBlockView::class.java.hashCode()
                ) { context ->
                    TextBlockView(context, ::BodyTextView).also { it.setMargins(Spacing.x16, null, Spacing.x100, null) }
                }
                claimMessageItem.binder = { it.bind(configureClaimMessage) }
                claimMessageItem.onUnbind { it.unbind() }
                itemModels.add(claimMessageItem)
            }
        }

        // The start button is attached through setStickyFooter rather than appended to itemModels.
        val footerRecyclerView = recyclerView
        // For example, with hasBonusCode true and claimMessage "", enabled is false; with
        // hasBonusCode false it is true whatever the message is. Loading follows
        // availabilitiesResult, and clicks go to SubmitClickHandler.
        val configureStartButton: SingleActionView.SingleActionState.() -> Unit = {
            loading = state.availabilitiesResult is DataState.Loading
            title = getString(R.string.action_start_kyc)
            val hasBonusCode = state.hasBonusCode
            // With a bonus code, the button waits for a claim message.
            enabled = !hasBonusCode || hasBonusCode && !state.claimMessage.isBlank()
            action = { v -> SubmitClickHandler(this@KycOnboardingFragment).invoke(v) }
        }
        val startButtonItem = MoleculeItemModel<SingleActionView>(
            SingleActionView::class.java.hashCode()
        ) { context ->
            SingleActionView(context, ::ActionButton).also { it.setSpacing(Spacing.x16, Spacing.x16) }
        }
        startButtonItem.binder = { it.bind(configureStartButton) }
        startButtonItem.onUnbind { it.unbind() }
        // Passes a one-element list, so the footer holds only the start button.
        footerRecyclerView.setStickyFooter(listOf(startButtonItem))
    }

    /**
     * Adds a single title row with Spacing.x12 top and bottom margins; setState uses it whenever
     * no promo card is shown.
     */
    fun addIntroItems(itemModels: MutableList<ItemModel<*, *>>) {
        val configureTitle: StyledTextAtom.PlainTextState.() -> Unit = {
            text = getString(R.string.title_kyc_intro)
            gravity = 2
        }
        val titleItem = MoleculeItemModel<TitleBlockView>(TitleBlockView::class.java.hashCode()) { context ->
            TitleBlockView(context, ::TitleTextView).also { it.setMargins(null, Spacing.x12, null, Spacing.x12) }
        }
        titleItem.binder = { it.bind(configureTitle) }
        titleItem.onUnbind { it.unbind() }
        itemModels.add(titleItem)
    }

    /**
     * Creates a new ServiceComponent, builds the screen provider from the availability, promo-info
     * and campaign-claim use cases, a clock, the tracker and the flags, and copies them into the
     * presenter. The casts to concrete component types throw ClassCastException if the application
     * component is of another type.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        component =
            ((BMoneyApplication.getAppComponent() as AppComponentImpl).serviceComponentFactory()
                    as AppComponentImpl.ServiceComponentFactory).createComponent()
        val appComponent = BMoneyApplication.getAppComponent()
        (component as AppComponentImpl.ServiceComponentImpl).run {
            screenProvider = KycScreenProvider(
                InquiryBukareksaAvailabilityUseCaseImpl(bukareksaAvailabilityFetcher.get()),
                PromoKycInfoUseCaseImpl(PromoKycRepositoryImpl(ApiClients.provideClientService(appComponent.applicationModule))),
                CampaignClaimUseCaseImpl(
                    ApiRepository(ApiClients.provideClientService(appComponent.applicationModule), 2)
                ), ClockImpl(),
                appComponent.provideBmoneyTracker(),
                appComponent.provideBmoneyFlags()
            )
            navigator = appComponent.provideRepository()
        }
        // In the fragment lifecycle onAttach comes before onViewCreated, so the presenter has
        // these dependencies before fetchPromoKyc is launched there.
        presenter.apply {
            inquiryBukareksaAvailabilityUseCase =
                screenProvider.inquiryUseCase as InquiryBukareksaAvailabilityUseCase
            promoKycInfoUseCase = screenProvider.promoKycInfoUseCase as PromoKycInfoUseCase
            campaignClaimUseCase = screenProvider.campaignClaimUseCase as CampaignClaimUseCase
            time = screenProvider.clock as Clock
            tracker = screenProvider.tracker()
        }
    }

    /**
     * Colors the status bar and sets up the nav bar, then renders a loading state before starting
     * the promo fetch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyStatusBarColor(ColorToken.cardBackground)
        val context = requireContext()
        adapter.getOrCreate(context).bind {
            // The "later" action appears only when the skip flag is enabled, and its click goes to
            // ContactAction.
            if ((screenProvider.skipConfig as KycSkipConfig).isSkipKycEnabled()) {
                (it as NavBar.NavBarState).setAction(getString(R.string.action_kyc_later)) { v -> ContactAction(this@KycOnboardingFragment).invoke(v) }
            }
        }
        with(presenter) {
            // Setting Loading and rendering before the fetch starts puts the loading row on screen
            // at once; setState here is the fragment's method, called with the presenter's state.
            state.promoResult = DataState.Loading<BmoneyPromoKyc>()
            setState(state)
            // Runs fetchPromoKyc through the presenter's launch on the background dispatcher.
            launch(AppDispatchers.background) {
                fetchPromoKyc()
            }
        }
    }

    /**
     * Shows the skip warning as a message and returns true to report the event as handled.
     */
    override fun showSkipAlert(): Boolean {
        showMessage(
            getString(R.string.kyc_skip_button_alert)
        )
        return true
    }

    /**
     * Returns true on every call, so each back press shows the skip alert and is consumed here.
     */
    override fun onBackPressed(): Boolean {
        showSkipAlert()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Tracks the screen view on every resume, not only the first one.
        screenProvider.tracker().trackScreen("/bmoney/kyc_onboarding")
    }

    /**
     * Returns the NavBarHolder that onViewCreated configured.
     */
    override fun getHolder() = adapter

}
