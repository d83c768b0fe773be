/*
 * Shows one step of a multi-step investor form as a single RecyclerView list that is rebuilt from
 * scratch on every state change. setState sorts the three loading states of KycFormState into a
 * placeholder list, a single error row or the full form, and hands the finished list to the
 * adapter. The full form has job, company-address and RDN sections, and each field row gets its
 * own builder wired to the section object from screenProvider. onAttach creates the service
 * component and screenProvider and wires the section actions and use cases into the presenter, so
 * it must run before a full form is drawn or anything is tracked. Activity results can place a
 * returned payload into the presenter's state.
 */
package app.kyc

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ui.button.ButtonView
import app.feedback.CalloutView
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload
import kycservice.ServiceComponent as KycComponent
import app.di.AppComponent as AppComponentImpl
import app.di.ServiceProvider
import divider.DividerView
import domain.KYCInvestorAddressAttributesUseCaseImpl
import domain.KYCInvestorAttributesUseCaseImpl as KycInvestorAttributesUseCaseImpl
import domain.KycInvestorUseCaseImpl
import domain.TnCUseCase
import domain.TnCUseCaseImpl
import ui.screens.OfflineView as ErrorStateView
import app.ui.selection.CheckboxItem as CheckboxView
import app.dropdown.DropdownLayout as DropdownView
import app.dropdown.TextFieldMV as TextFieldView
import kyc.KycStepCallback
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem as ItemModel
import ui.recycler.MoleculeItemModel
import base.BaseFragment
import kyc.overlay.DoubleTextFieldView as AreaFieldView
import kyc.overlay.RadioOverlay as DoubleTextFieldView
import app.imageloader.getFastAdapter
import app.bmoney.api.BmoneyApi
import screen.KycScreenProvider
import app.form.*
import app.form.ActionsHolder as JobInfoSection
import app.form.ActionStateHolder as CompanyAddressSection
import app.form.ProvinceActionHolder as RdnRegistrationSection
import app.form.RadioSelectorResultHandler as JobInfoCompositeActions
import app.form.AddressFormPresenter as CompanyAddressCompositeActions
import app.form.RadioSelectorPresenter as RdnRegistrationCompositeActions
import app.kyc.form.ActionItemInit
import app.kyc.form.DefaultStatusItemInit
import app.kyc.form.InvestorTypeItemInit
import app.kyc.form.NoOpActionA
import app.kyc.form.NoOpActionB
import app.kyc.form.SetStatusItemInit
import app.kyc.form.SetTypeItemInit
import skeleton.SkeletonView
import app.state.DataState
import app.sticky.Colors
import app.image.LoadingTextContainer as SectionTitleView
import app.analytics.bmoney.TrackingEvent
import app.emptystate.EmptyStateView
import app.ui.Spacing

class KycInvestorFragment :
  BaseFragment<KycInvestorFragment, BeneficialActions, KycFormState>(),
  KycStepCallback {

  @JvmField val payloadFiller = lazy { parentFragment as? InvestorPayloadFiller }

  /**
   * Assigned in onAttach from a freshly created component; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var component: KycComponent

  /**
   * Also set in onAttach; setState's full-form branch, refresh and onResume all read it, so none
   * of them may run before attachment.
   */
  lateinit var screenProvider: KycScreenProvider

  /**
   * Looks the list up again on every access instead of caching it; while the fragment has no view,
   * or the id is missing, the cast of null to the non-null type throws.
   */
  private val recyclerView: RecyclerView
    get() = view?.findViewById<View>(R.id.recyclerView) as RecyclerView

  init {
    // The inflated layout must hold a view with id recyclerView for the getter above to succeed.
    layoutResId = R.layout.fragment_recycler_view
  }

  /**
   * Builds the presenter around the given state; onAttach later casts presenter back to
   * BeneficialActions and fills in its collaborators.
   */
  override fun createPresenter(state: KycFormState): BeneficialActions {
    return BeneficialActions(state)
  }

  /**
   * A new, empty form state that starts the first setState pass.
   */
  override fun createInitialState() = KycFormState()

  /**
   * Stores the state first and then rebuilds the whole row list, so every call gives fresh
   * builders that hold this state object.
   */
  override fun setState(state: KycFormState) {
    viewModelHolder?.state = state
    val items = ArrayList<ItemModel<*, *>>()
    // Branch order matters: if any of the three states is Idle, placeholders win even when another
    // state is already an Error.
    when {
      // Placeholder rows while any part of the form data is still loading
      state.investorAttributesState is DataState.Idle ||
          state.addressState is DataState.Idle ||
          state.investorState is DataState.Idle -> {
        // The first argument of MoleculeItemModel is the view type; loading rows use small fixed
        // numbers, while real rows use the hash of their view class.
        val loadingTitle = MoleculeItemModel(3, LoadingTitleItemFactory())
        loadingTitle.withBinder(LoadingTitleItemBinder(SetTypeItemInit.INSTANCE))
        loadingTitle.withUnbinder(LoadingTitleItemUnbinder)
        items.add(loadingTitle)

        val loadingSubtitle = MoleculeItemModel(4, LoadingSubtitleItemFactory())
        loadingSubtitle.withBinder(LoadingSubtitleItemBinder(SetStatusItemInit.INSTANCE))
        loadingSubtitle.withUnbinder(LoadingSubtitleItemUnbinder)
        items.add(loadingSubtitle)

        // All four skeleton rows share one view type, the hash of SkeletonView's class, so they
        // can reuse each other's views.
        repeat(4) {
          val loadingField = MoleculeItemModel(SkeletonView::class.java.hashCode(), LoadingFieldItemFactory())
          loadingField.withBinder(LoadingFieldItemBinder(NoOpActionA.INSTANCE))
          loadingField.withUnbinder(LoadingFieldItemUnbinder)
          items.add(loadingField)
        }

        // Adds the same two spacer rows that separate the real sections, so the placeholder keeps
        // the spacing of the form; the placeholder list comes to 14 rows in total.
        addSectionItems(items)

        val loadingDivider = MoleculeItemModel(DividerView::class.java.hashCode(), LoadingDividerItemFactory())
        loadingDivider.withBinder(LoadingDividerItemBinder(ActionItemInit.INSTANCE))
        loadingDivider.withUnbinder(LoadingDividerItemUnbinder)
        items.add(loadingDivider)

        val loadingSectionTitle = MoleculeItemModel(4, LoadingSectionTitleItemFactory())
        loadingSectionTitle.withBinder(LoadingSectionTitleItemBinder(DefaultStatusItemInit.INSTANCE))
        loadingSectionTitle.withUnbinder(LoadingSectionTitleItemUnbinder)
        items.add(loadingSectionTitle)

        repeat(3) {
          val loadingSectionField = MoleculeItemModel(SkeletonView::class.java.hashCode(), LoadingSectionFieldItemFactory())
          loadingSectionField.withBinder(LoadingSectionFieldItemBinder(NoOpActionB.INSTANCE))
          loadingSectionField.withUnbinder(LoadingSectionFieldItemUnbinder)
          items.add(loadingSectionField)
        }

        val loadingButton = MoleculeItemModel(5, LoadingButtonItemFactory())
        loadingButton.withBinder(LoadingButtonItemBinder(InvestorTypeItemInit.INSTANCE))
        loadingButton.withUnbinder(LoadingButtonItemUnbinder)
        items.add(loadingButton)
      }
      // Only investor-attribute or investor errors show the error row; an address Error with the
      // other two loaded falls through to the full form.
      state.investorAttributesState is DataState.Error ||
          state.investorState is DataState.Error -> {
        val errorState = MoleculeItemModel(ErrorStateView::class.java.hashCode(), ErrorStateItemFactory())
        // The binder receives the fragment itself, so whatever listener it sets acts on this
        // screen.
        errorState.withBinder(ErrorStateItemBinder(SetItemClickListenerAction(this@KycInvestorFragment)))
        errorState.withUnbinder(ErrorStateItemUnbinder)
        items.add(errorState)
      }
      else -> {
        val header = MoleculeItemModel(CalloutView::class.java.hashCode(), HeaderItemFactory())
        header.withBinder(HeaderItemBinder(SetKycInfoLabelAction(this@KycInvestorFragment)))
        header.withUnbinder(HeaderItemUnbinder)
        items.add(header)

        // Unchecked cast: generics are erased at runtime, so only the raw ActionsHolder class is
        // checked here.
        val jobInfoSection = screenProvider.jobInfoSection as JobInfoSection<KycInvestorState>
        // Each section takes its own local copies of the list and activity; requireActivity throws
        // if the fragment is detached at this point.
        val jobInfoRecyclerView = recyclerView
        val jobInfoActivity = requireActivity()

        val jobInfoTitle = MoleculeItemModel(SectionTitleView::class.java.hashCode(), JobInfoTitleItemFactory())
        jobInfoTitle.withBinder(JobInfoTitleItemBinder(JobInfoSectionBuilder(jobInfoActivity)))
        jobInfoTitle.withUnbinder(JobInfoTitleItemUnbinder)
        items.add(jobInfoTitle)

        val jobInfoFirstTextField = MoleculeItemModel(TextFieldView::class.java.hashCode(), JobInfoFirstTextFieldItemFactory())
        jobInfoFirstTextField.withBinder(
          JobInfoFirstTextFieldItemBinder(app.form.CompanyNameItemBuilder(this@KycInvestorFragment, state, jobInfoRecyclerView, jobInfoSection))
        )
        jobInfoFirstTextField.withUnbinder(JobInfoFirstTextFieldItemUnbinder)
        // Ids are the rows' stable ids: 10 to 16 in the job section, 20 to 26 in the address one and
        // 30 to 35 in the RDN one, so no two rows of the list share one.
        jobInfoFirstTextField.id = 10L
        items.add(jobInfoFirstTextField)

        val jobInfoFirstDropdown = MoleculeItemModel(DropdownView::class.java.hashCode(), JobInfoFirstDropdownItemFactory())
        jobInfoFirstDropdown.withBinder(
          JobInfoFirstDropdownItemBinder(app.form.BusinessTypeItemBuilder(this@KycInvestorFragment, state, jobInfoSection))
        )
        jobInfoFirstDropdown.withUnbinder(JobInfoFirstDropdownItemUnbinder)
        jobInfoFirstDropdown.id = 11L
        items.add(jobInfoFirstDropdown)

        val jobInfoSecondDropdown = MoleculeItemModel(DropdownView::class.java.hashCode(), JobInfoSecondDropdownItemFactory())
        jobInfoSecondDropdown.withBinder(
          JobInfoSecondDropdownItemBinder(PositionItemBuilder(this@KycInvestorFragment, state, jobInfoSection))
        )
        jobInfoSecondDropdown.withUnbinder(JobInfoSecondDropdownItemUnbinder)
        jobInfoSecondDropdown.id = 12L
        items.add(jobInfoSecondDropdown)

        val jobInfoSecondTextField = MoleculeItemModel(TextFieldView::class.java.hashCode(), JobInfoSecondTextFieldItemFactory())
        jobInfoSecondTextField.withBinder(
          JobInfoSecondTextFieldItemBinder(JobPeriodItemInitializer(jobInfoActivity, state, jobInfoRecyclerView, jobInfoSection))
        )
        jobInfoSecondTextField.withUnbinder(JobInfoSecondTextFieldItemUnbinder)
        jobInfoSecondTextField.id = 13L
        items.add(jobInfoSecondTextField)

        val jobInfoDoubleField = MoleculeItemModel(DoubleTextFieldView::class.java.hashCode(), JobInfoDoubleFieldItemFactory())
        jobInfoDoubleField.withBinder(
          JobInfoDoubleFieldItemBinder(NpwpItemInitializer(jobInfoActivity, state, jobInfoSection))
        )
        jobInfoDoubleField.withUnbinder(JobInfoDoubleFieldItemUnbinder)
        jobInfoDoubleField.id = 14L
        items.add(jobInfoDoubleField)

        // The sixth job row depends on isSubmitting: true gives the text field with id 15, false
        // gives the dropdown with id 16, so only one of the two ids is ever in the list.
        val jobInfoExtraItem = if (state.isSubmitting) {
          val jobInfoExtraTextField = MoleculeItemModel(TextFieldView::class.java.hashCode(), JobInfoExtraTextFieldItemFactory())
          jobInfoExtraTextField.withBinder(
            JobInfoExtraTextFieldItemBinder(NpwpFieldBuilder(jobInfoActivity, state, jobInfoRecyclerView, jobInfoSection))
          )
          jobInfoExtraTextField.withUnbinder(JobInfoExtraTextFieldItemUnbinder)
          jobInfoExtraTextField.id = 15L
          jobInfoExtraTextField
        } else {
          val jobInfoExtraDropdown = MoleculeItemModel(DropdownView::class.java.hashCode(), JobInfoExtraDropdownItemFactory())
          jobInfoExtraDropdown.withBinder(
            JobInfoExtraDropdownItemBinder(NoNpwpReasonBuilder(jobInfoActivity, state, jobInfoSection))
          )
          jobInfoExtraDropdown.withUnbinder(JobInfoExtraDropdownItemUnbinder)
          jobInfoExtraDropdown.id = 16L
          jobInfoExtraDropdown
        }
        items.add(jobInfoExtraItem)

        // Spacer pair between the job section and the company-address section.
        addSectionItems(items)

        // Same unchecked generic cast as the job section, here to ActionStateHolder of
        // AddressFormState.
        val addressSection = screenProvider.companyAddressSection as CompanyAddressSection<AddressFormState>
        val addressRecyclerView = recyclerView
        val addressActivity = requireActivity()

        // This row is the address section's title, using the SectionTitleView view type, and it
        // sets no id.
        val businessType = MoleculeItemModel(SectionTitleView::class.java.hashCode(), BusinessTypeItemFactory())
        businessType.withBinder(BusinessTypeItemBinder(CompanyAddressSectionBuilder(this@KycInvestorFragment)))
        businessType.withUnbinder(BusinessTypeItemUnbinder)
        items.add(businessType)

        val province = MoleculeItemModel(DropdownView::class.java.hashCode(), ProvinceItemFactory())
        province.withBinder(ProvinceItemBinder(ProvinceItemBuilder(this@KycInvestorFragment, state, addressSection)))
        province.withUnbinder(ProvinceItemUnbinder)
        province.id = 20L
        items.add(province)

        val city = MoleculeItemModel(DropdownView::class.java.hashCode(), CityItemFactory())
        city.withBinder(CityItemBinder(CityItemBuilder(this@KycInvestorFragment, state, addressSection)))
        city.withUnbinder(CityItemUnbinder)
        city.id = 21L
        items.add(city)

        val district = MoleculeItemModel(DropdownView::class.java.hashCode(), DistrictItemFactory())
        district.withBinder(DistrictItemBinder(DistrictItem(addressActivity, state, addressSection)))
        district.withUnbinder(DistrictItemUnbinder)
        district.id = 22L
        items.add(district)

        val subDistrict = MoleculeItemModel(DropdownView::class.java.hashCode(), SubDistrictItemFactory())
        subDistrict.withBinder(SubDistrictItemBinder(SubDistrictItemBuilder(addressActivity, state, addressSection)))
        subDistrict.withUnbinder(SubDistrictItemUnbinder)
        subDistrict.id = 23L
        items.add(subDistrict)

        val addressFields = MoleculeItemModel(TextFieldView::class.java.hashCode(), AddressFieldsFactory())
        addressFields.withBinder(AddressFieldsBinder(AddressFieldsBuilder(addressActivity, state, addressRecyclerView, addressSection)))
        addressFields.withUnbinder(AddressFieldsUnbinder)
        addressFields.id = 24L
        items.add(addressFields)

        val rtFields = MoleculeItemModel(AreaFieldView::class.java.hashCode(), RtFieldsFactory())
        rtFields.withBinder(RtFieldsBinder(RtFieldsBuilder(addressActivity, state, addressRecyclerView, addressSection)))
        rtFields.withUnbinder(RtFieldsUnbinder)
        rtFields.id = 25L
        items.add(rtFields)

        val postalCode = MoleculeItemModel(TextFieldView::class.java.hashCode(), PostalCodeFieldFactory())
        postalCode.withBinder(PostalCodeFieldBinder(PostalCodeFieldBuilder(addressActivity, state, addressRecyclerView, addressSection)))
        postalCode.withUnbinder(PostalCodeFieldUnbinder)
        postalCode.id = 26L
        items.add(postalCode)

        // Spacer pair between the address section and the RDN section.
        addSectionItems(items)

        // Unchecked cast of the RDN section to ProvinceActionHolder of RdnAccountState.
        val rdnSection = screenProvider.rdnRegistrationSection as RdnRegistrationSection<RdnAccountState>
        val rdnRecyclerView = recyclerView
        val rdnActivity = requireActivity()

        val rdnTitle = MoleculeItemModel(SectionTitleView::class.java.hashCode(), RdnRegistrationSectionFactory())
        rdnTitle.withBinder(RdnRegistrationSectionBinder(RdnRegistrationSectionBuilder(this@KycInvestorFragment)))
        rdnTitle.withUnbinder(RdnRegistrationSectionUnbinder)
        items.add(rdnTitle)

        val bankRdnName = MoleculeItemModel(DropdownView::class.java.hashCode(), BankRdnNameItemFactory())
        bankRdnName.withBinder(BankRdnNameItemBinder(BankRdnNameItemBuilder(this@KycInvestorFragment, state, rdnSection)))
        bankRdnName.withUnbinder(BankRdnNameItemUnbinder)
        bankRdnName.id = 30L
        items.add(bankRdnName)

        // Shares its view type with the other rows built on DoubleTextFieldView, so the list can
        // reuse their views for it.
        val bankRdnOwner = MoleculeItemModel(DoubleTextFieldView::class.java.hashCode(), BankRdnOwnerItemFactory())
        bankRdnOwner.withBinder(BankRdnOwnerItemBinder(RadioBankQuestionItem(rdnActivity, state, rdnSection)))
        bankRdnOwner.withUnbinder(BankRdnOwnerItemUnbinder)
        // The owner row keeps id 33 whether or not the two optional rows appear, so it keeps its
        // identity when isEnabled2 changes.
        bankRdnOwner.id = 33L
        items.add(bankRdnOwner)

        // With isEnabled2 true, rows 31 and 32 are added after row 33, so the list order is 30,
        // 33, 31, 32 rather than the order of their ids; the full form then has 28 rows instead of
        // 26.
        if (state.isEnabled2) {
          val companyName = MoleculeItemModel(TextFieldView::class.java.hashCode(), CompanyNameItemFactory())
          companyName.withBinder(CompanyNameItemBinder(app.form.BankRdnOwnerItemBuilder(this@KycInvestorFragment, state, rdnRecyclerView, rdnSection)))
          companyName.withUnbinder(CompanyNameItemUnbinder)
          companyName.id = 31L
          items.add(companyName)

          val bankRdnNumber = MoleculeItemModel(TextFieldView::class.java.hashCode(), BankRdnNumberItemFactory())
          bankRdnNumber.withBinder(BankRdnNumberItemBinder(AccountNumberItemConfigurer(rdnActivity, state, rdnRecyclerView, rdnSection)))
          bankRdnNumber.withUnbinder(BankRdnNumberItemUnbinder)
          bankRdnNumber.id = 32L
          items.add(bankRdnNumber)
        }

        // The two agreement checkboxes and the submit button are collected apart and then
        // appended, which keeps them last in the list.
        val terms = ArrayList<ItemModel<*, *>>()
        val firstAgreement = MoleculeItemModel(CheckboxView::class.java.hashCode(), FirstAgreementItemFactory())
        firstAgreement.withBinder(FirstAgreementItemBinder(TncItemBinder(state, this@KycInvestorFragment)))
        firstAgreement.withUnbinder(FirstAgreementItemUnbinder)
        firstAgreement.id = 34L
        terms.add(firstAgreement)

        val secondAgreement = MoleculeItemModel(CheckboxView::class.java.hashCode(), SecondAgreementItemFactory())
        secondAgreement.withBinder(SecondAgreementItemBinder(RdnItemBinder(state, this@KycInvestorFragment)))
        secondAgreement.withUnbinder(SecondAgreementItemUnbinder)
        secondAgreement.id = 35L
        terms.add(secondAgreement)

        // The submit button sets no id and receives the fragment together with this pass's state.
        val submitButton = MoleculeItemModel(ButtonView::class.java.hashCode(), SubmitButtonItemFactory())
        submitButton.withBinder(SubmitButtonItemBinder(SubmitButtonItemBuilder(this@KycInvestorFragment, state)))
        submitButton.withUnbinder(SubmitButtonItemUnbinder)
        terms.add(submitButton)

        items.addAll(terms)
      }
    }
    // Replaces the adapter's whole contents with the new list; rows that keep their view type and
    // id across calls, such as 33, can be matched by the adapter.
    itemAdapter.set(items)
  }

  /**
   * Appends a pair of spacer rows, first a small gap of height Spacing.x2 on the background color
   * and then a large gap of Spacing.x4 on the surface color; setState calls it twice for the full
   * form and once for the placeholder.
   */
  fun addSectionItems(items: MutableList<ItemModel<*, *>>) {
    val smallGap: EmptyStateView.IconItemBuilder.() -> Unit = {
      setHeight(Spacing.x2)
      backgroundColor = Colors.background
    }
    // View type 1 keeps the small gap apart from the placeholder types 3 to 5 and from the large
    // gap's type 2.
    val smallGapItem = MoleculeItemModel<EmptyStateView>(1) { context: Context -> EmptyStateView(context) }
    // The binder applies the height and color lambda on each bind, so a recycled spacer view gets
    // them again.
    smallGapItem.binder = { view: EmptyStateView -> view.bind(smallGap) }
    smallGapItem.withUnbinder { view: EmptyStateView -> view.unbind() }
    items.add(smallGapItem)

    val largeGap: EmptyStateView.IconItemBuilder.() -> Unit = {
      setHeight(Spacing.x4)
      backgroundColor = Colors.surface
    }
    // The large gap uses view type 2, which stays apart from the small gap's type 1, so the two
    // spacers are never swapped when views are reused.
    val largeGapItem = MoleculeItemModel<EmptyStateView>(2) { context: Context -> EmptyStateView(context) }
    largeGapItem.binder = { view: EmptyStateView -> view.bind(largeGap) }
    largeGapItem.withUnbinder { view: EmptyStateView -> view.unbind() }
    items.add(largeGapItem)
  }

  /**
   * Calls the base class first and then looks only at the result code, not the request code.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A result other than 50, or a missing intent, leaves the state untouched.
    if (resultCode == 50 && data != null) {
      val payload = data.getParcelableExtra<BmoneyKycInvestorPayload>("kyc_investor_payload")
      // The payload is written straight into the presenter's state without calling setState, so
      // the visible list is not rebuilt here.
      if (payload != null) {
        ((presenter as BeneficialActions).state as KycFormState).payload = payload
      }
    }
  }

  /**
   * Runs after the base onAttach, so a new component and screen provider are made on every attach.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The app-wide component supplies the factory for the service component and also goes into the
    // provider as the source of its helper.
    val app = BMoneyApplication.getAppComponent()
    component = app.serviceComponentFactory().createComponent()
    val kycComponent = component as AppComponentImpl.ServiceComponentImpl
    // Collects the three section wrappers, their shared action objects, the use cases built on the
    // investor API, the terms use case and the tracker in one provider that the rest of the
    // fragment reads.
    screenProvider = KycScreenProvider(
      JobInfoSection(kycComponent.formResultHandler.get()),
      CompanyAddressSection(kycComponent.addressFormPresenter.get()),
      RdnRegistrationSection(kycComponent.formSelectorPresenter.get()),
      kycComponent.formResultHandler.get(),
      kycComponent.addressFormPresenter.get(),
      kycComponent.formSelectorPresenter.get(),
      KycInvestorUseCaseImpl(kycComponent.investorApi.get()),
      KycInvestorAttributesUseCaseImpl(kycComponent.investorApi.get()),
      KYCInvestorAddressAttributesUseCaseImpl(kycComponent.investorApi.get()),
      TnCUseCaseImpl(BmoneyApi(ServiceProvider.provideClientService(app.applicationModule), 13)),
      AppComponentImpl.provideHelper(app),
      kycComponent.tracker()
    )
    // Presenter wiring follows, and it needs presenter to already be a BeneficialActions at attach
    // time, since the cast would otherwise throw.
    val kycPresenter = presenter as BeneficialActions
    val provider = screenProvider
    kycPresenter.jobInfoCompositeActions = provider.jobInfoActions as JobInfoCompositeActions<KycFormState>
    kycPresenter.companyAddressCompositeActions = provider.companyAddressActions as CompanyAddressCompositeActions<KycFormState>
    // Must come after the assignment above, because it sets stateBinder on the object that
    // assignment just stored.
    kycPresenter.companyAddressCompositeActions.stateBinder = RegistrationSubmitterImpl(kycPresenter)
    kycPresenter.rdnRegistrationCompositeActions = provider.rdnRegistrationActions as RdnRegistrationCompositeActions<KycFormState>

    val type = provider.type
    kycPresenter.kycInvestorUseCase = when (type) {
      0 -> provider.investorUseCase
      else -> provider.investorUseCase
    }
    kycPresenter.attributesUseCase = when (type) {
      0 -> provider.attributesUseCase
      else -> provider.attributesUseCase
    }
    kycPresenter.addressAttributesUseCase = when (type) {
      0 -> provider.addressAttributesUseCase
      else -> provider.addressAttributesUseCase
    }
    // The terms use case is cast to the TnCUseCase interface before it is handed over.
    kycPresenter.tncUseCase = provider.tncUseCase as TnCUseCase
    kycPresenter.tracker = provider.tracker()
  }

  /**
   * Resolved again from recyclerView on each access, so it is usable only while the fragment's
   * view exists.
   */
  val itemAdapter: FastItemAdapter<ItemModel<*, *>> get() = recyclerView.getFastAdapter()

  /**
   * Here refreshing only records the back-form tracking event through the provider's tracker; no
   * data is reloaded.
   */
  override fun refresh() {
    screenProvider.tracker().trackKyc(TrackingEvent.KycBackFormEvent.INSTANCE)
  }

  /**
   * Records a screen view on every resume, not only on the first display.
   */
  override fun onResume() {
    super.onResume()
    screenProvider.tracker().trackScreen("/bmoney/kyc_form_beneficial")
  }

  companion object {
    /** The page's form variant (KycScreenProvider.type): this page has only the one. */
    const val DEFAULT_TYPE = 0
  }
}
