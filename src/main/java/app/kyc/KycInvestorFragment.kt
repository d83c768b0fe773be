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
import component.KycComponent
import app.di.AppComponent as AppComponentImpl
import di.ServiceModule
import divider.DividerView
import domain.KYCInvestorAddressAttributesUseCaseImpl
import domain.KycInvestorAttributesUseCaseImpl
import domain.KycInvestorUseCaseImpl
import domain.TnCUseCase
import domain.TnCUseCaseImpl
import errorstate.ErrorStateView
import form.CheckboxView
import form.DropdownView
import form.TextFieldView
import kyc.KycStepCallback
import listadapter.ItemAdapterLike
import com.mikepenz.fastadapter.IItem as ItemModel
import ui.recycler.MoleculeItemModel
import mvi.MviCoreFragment
import overlay.AreaFieldView
import kyc.overlay.DoubleTextFieldView
import recycler.getFastAdapter
import repository.ClientRepository
import screen.KycScreenProvider
import sections.*
import skeleton.SkeletonView
import app.state.DataState
import theme.ThemeColor
import title.SectionTitleView
import app.analytics.bmoney.TrackingEvent
import ui.ComponentView
import app.ui.Spacing
import viewfactory.ComponentViews

class KycInvestorFragment :
  MviCoreFragment<BeneficialActions, KycFormState>(),
  KycStepCallback {

  private val parentLazy = lazy { parentFragment as? ParentKycHost }

  lateinit var component: KycComponent

  lateinit var screenProvider: KycScreenProvider

  /**
   * Finds the list on every access and throws if the fragment has no view, so it can only be read
   * between view creation and view destruction.
   */
  private val recyclerView: RecyclerView
    get() = view?.findViewById<View>(R.id.recyclerView) as RecyclerView

  init {
    layoutResId = R.layout.fragment_recycler_view
  }

  override fun newPresenter(state: KycFormState): BeneficialActions {
    return BeneficialActions(state)
  }

  override fun createInitialState() = KycFormState()

  override fun renderState(state: KycFormState) {
    // The holder is given the state before the list is built, so anything that reads it during
    // binding sees the state being rendered.
    viewModelHolder?.state = state
    val items = ArrayList<ItemModel<*, *>>()
    // The branch order matters: loading wins over error, so an error in one request is not shown
    // while another request is still idle.
    when {
      // Placeholder rows while any part of the form data is still loading
      state.investorAttributesState is DataState.Idle ||
          state.addressState is DataState.Idle ||
          state.investorState is DataState.Idle -> {
        // The first argument of MoleculeItemModel is the view type; loading rows use small fixed
        // numbers, while real rows use the hash of their view class.
        val loadingTitle = MoleculeItemModel(3, LoadingTitleItemFactory())
        loadingTitle.withBinder(LoadingTitleItemBinder(LoadingTitleItemBuilder))
        loadingTitle.withUnbinder(LoadingTitleItemUnbinder)
        items.add(loadingTitle)

        val loadingSubtitle = MoleculeItemModel(4, LoadingSubtitleItemFactory())
        loadingSubtitle.withBinder(LoadingSubtitleItemBinder(LoadingSubtitleItemBuilder))
        loadingSubtitle.withUnbinder(LoadingSubtitleItemUnbinder)
        items.add(loadingSubtitle)

        repeat(4) {
          val loadingField = MoleculeItemModel(SkeletonView::class.java.hashCode(), LoadingFieldItemFactory())
          loadingField.withBinder(LoadingFieldItemBinder(LoadingFieldItemBuilder))
          loadingField.withUnbinder(LoadingFieldItemUnbinder)
          items.add(loadingField)
        }

        // A gap pair is added at the same point as in the loaded form, so the placeholder layout
        // lines up with the real sections.
        addSectionItems(items)

        val loadingDivider = MoleculeItemModel(DividerView::class.java.hashCode(), LoadingDividerItemFactory())
        loadingDivider.withBinder(LoadingDividerItemBinder(LoadingDividerItemBuilder))
        loadingDivider.withUnbinder(LoadingDividerItemUnbinder)
        items.add(loadingDivider)

        // This shares view type 4 with the loading subtitle, so those two rows use the same view
        // holder kind.
        val loadingSectionTitle = MoleculeItemModel(4, LoadingSectionTitleItemFactory())
        loadingSectionTitle.withBinder(LoadingSectionTitleItemBinder(LoadingSectionTitleItemBuilder))
        loadingSectionTitle.withUnbinder(LoadingSectionTitleItemUnbinder)
        items.add(loadingSectionTitle)

        repeat(3) {
          val loadingSectionField = MoleculeItemModel(SkeletonView::class.java.hashCode(), LoadingSectionFieldItemFactory())
          loadingSectionField.withBinder(LoadingSectionFieldItemBinder(LoadingSectionFieldItemBuilder))
          loadingSectionField.withUnbinder(LoadingSectionFieldItemUnbinder)
          items.add(loadingSectionField)
        }

        val loadingButton = MoleculeItemModel(5, LoadingButtonItemFactory())
        loadingButton.withBinder(LoadingButtonItemBinder(LoadingButtonItemBuilder))
        loadingButton.withUnbinder(LoadingButtonItemUnbinder)
        items.add(loadingButton)
      }
      // An error in the address request alone does not show the error state; the form is built and
      // the address rows deal with their own data.
      state.investorAttributesState is DataState.Error ||
          state.investorState is DataState.Error -> {
        val errorState = MoleculeItemModel(ErrorStateView::class.java.hashCode(), ErrorStateItemFactory())
        errorState.withBinder(ErrorStateItemBinder(ErrorStateItemBuilder(this@KycInvestorFragment)))
        errorState.withUnbinder(ErrorStateItemUnbinder)
        items.add(errorState)
      }
      else -> {
        val header = MoleculeItemModel(CalloutView::class.java.hashCode(), HeaderItemFactory())
        header.withBinder(HeaderItemBinder(HeaderItemBuilder(this@KycInvestorFragment)))
        header.withUnbinder(HeaderItemUnbinder)
        items.add(header)

        val jobInfoSection = screenProvider.jobInfoSection as JobInfoSection<KycFormState>
        val jobInfoRecyclerView = recyclerView
        val jobInfoActivity = requireActivity()

        val jobInfoTitle = MoleculeItemModel(SectionTitleView::class.java.hashCode(), JobInfoTitleItemFactory())
        jobInfoTitle.withBinder(JobInfoTitleItemBinder(JobInfoTitleItemBuilder(jobInfoActivity)))
        jobInfoTitle.withUnbinder(JobInfoTitleItemUnbinder)
        items.add(jobInfoTitle)

        val jobInfoFirstTextField = MoleculeItemModel(TextFieldView::class.java.hashCode(), JobInfoFirstTextFieldItemFactory())
        jobInfoFirstTextField.withBinder(
          JobInfoFirstTextFieldItemBinder(JobInfoFirstTextFieldItemBuilder(jobInfoActivity, state, jobInfoRecyclerView, jobInfoSection))
        )
        jobInfoFirstTextField.withUnbinder(JobInfoFirstTextFieldItemUnbinder)
        // Ids 10 to 16 are reused in the job, address and RDN sections, so the id only tells items
        // apart within one section, not across the whole list.
        jobInfoFirstTextField.id = 10L
        items.add(jobInfoFirstTextField)

        val jobInfoFirstDropdown = MoleculeItemModel(DropdownView::class.java.hashCode(), JobInfoFirstDropdownItemFactory())
        jobInfoFirstDropdown.withBinder(
          JobInfoFirstDropdownItemBinder(JobInfoFirstDropdownItemBuilder(jobInfoActivity, state, jobInfoSection))
        )
        jobInfoFirstDropdown.withUnbinder(JobInfoFirstDropdownItemUnbinder)
        jobInfoFirstDropdown.id = 11L
        items.add(jobInfoFirstDropdown)

        val jobInfoSecondDropdown = MoleculeItemModel(DropdownView::class.java.hashCode(), JobInfoSecondDropdownItemFactory())
        jobInfoSecondDropdown.withBinder(
          JobInfoSecondDropdownItemBinder(JobInfoSecondDropdownItemBuilder(jobInfoActivity, state, jobInfoSection))
        )
        jobInfoSecondDropdown.withUnbinder(JobInfoSecondDropdownItemUnbinder)
        jobInfoSecondDropdown.id = 12L
        items.add(jobInfoSecondDropdown)

        val jobInfoSecondTextField = MoleculeItemModel(TextFieldView::class.java.hashCode(), JobInfoSecondTextFieldItemFactory())
        jobInfoSecondTextField.withBinder(
          JobInfoSecondTextFieldItemBinder(JobInfoSecondTextFieldItemBuilder(jobInfoActivity, state, jobInfoRecyclerView, jobInfoSection))
        )
        jobInfoSecondTextField.withUnbinder(JobInfoSecondTextFieldItemUnbinder)
        jobInfoSecondTextField.id = 13L
        items.add(jobInfoSecondTextField)

        val jobInfoDoubleField = MoleculeItemModel(DoubleTextFieldView::class.java.hashCode(), JobInfoDoubleFieldItemFactory())
        jobInfoDoubleField.withBinder(
          JobInfoDoubleFieldItemBinder(JobInfoDoubleFieldItemBuilder(jobInfoActivity, state, jobInfoSection))
        )
        jobInfoDoubleField.withUnbinder(JobInfoDoubleFieldItemUnbinder)
        jobInfoDoubleField.id = 14L
        items.add(jobInfoDoubleField)

        // Exactly one of the two extra rows is added, so the job section always holds six rows
        // after its title whether or not the form is submitting.
        val jobInfoExtraItem = if (state.isSubmitting) {
          val jobInfoExtraTextField = MoleculeItemModel(TextFieldView::class.java.hashCode(), JobInfoExtraTextFieldItemFactory())
          jobInfoExtraTextField.withBinder(
            JobInfoExtraTextFieldItemBinder(JobInfoExtraTextFieldItemBuilder(jobInfoActivity, state, jobInfoRecyclerView, jobInfoSection))
          )
          jobInfoExtraTextField.withUnbinder(JobInfoExtraTextFieldItemUnbinder)
          // The text field takes id 15 and the dropdown takes id 16, so switching isSubmitting
          // swaps the row instead of rebinding the same item as a different view type.
          jobInfoExtraTextField.id = 15L
          jobInfoExtraTextField
        } else {
          val jobInfoExtraDropdown = MoleculeItemModel(DropdownView::class.java.hashCode(), JobInfoExtraDropdownItemFactory())
          jobInfoExtraDropdown.withBinder(
            JobInfoExtraDropdownItemBinder(JobInfoExtraDropdownItemBuilder(jobInfoActivity, state, jobInfoSection))
          )
          jobInfoExtraDropdown.withUnbinder(JobInfoExtraDropdownItemUnbinder)
          jobInfoExtraDropdown.id = 16L
          jobInfoExtraDropdown
        }
        items.add(jobInfoExtraItem)

        // Every section ends with a small gap and then a large gap; addSectionItems appends both.
        addSectionItems(items)

        val addressSection = screenProvider.companyAddressSection as CompanyAddressSection<KycFormState>
        val addressRecyclerView = recyclerView
        val addressActivity = requireActivity()

        val businessType = MoleculeItemModel(SectionTitleView::class.java.hashCode(), BusinessTypeItemFactory())
        businessType.withBinder(BusinessTypeItemBinder(BusinessTypeItemBuilder(addressActivity)))
        businessType.withUnbinder(BusinessTypeItemUnbinder)
        items.add(businessType)

        val province = MoleculeItemModel(DropdownView::class.java.hashCode(), ProvinceItemFactory())
        province.withBinder(ProvinceItemBinder(ProvinceItemBuilder(addressActivity, state, addressSection)))
        province.withUnbinder(ProvinceItemUnbinder)
        province.id = 10L
        items.add(province)

        val city = MoleculeItemModel(DropdownView::class.java.hashCode(), CityItemFactory())
        city.withBinder(CityItemBinder(CityItemBuilder(addressActivity, state, addressSection)))
        city.withUnbinder(CityItemUnbinder)
        city.id = 11L
        items.add(city)

        val district = MoleculeItemModel(DropdownView::class.java.hashCode(), DistrictItemFactory())
        district.withBinder(DistrictItemBinder(DistrictItem(addressActivity, state, addressSection)))
        district.withUnbinder(DistrictItemUnbinder)
        district.id = 12L
        items.add(district)

        val subDistrict = MoleculeItemModel(DropdownView::class.java.hashCode(), SubDistrictItemFactory())
        subDistrict.withBinder(SubDistrictItemBinder(SubDistrictItemBuilder(addressActivity, state, addressSection)))
        subDistrict.withUnbinder(SubDistrictItemUnbinder)
        subDistrict.id = 13L
        items.add(subDistrict)

        val addressFields = MoleculeItemModel(TextFieldView::class.java.hashCode(), AddressFieldsFactory())
        addressFields.withBinder(AddressFieldsBinder(AddressFieldsBuilder(addressActivity, state, addressRecyclerView, addressSection)))
        addressFields.withUnbinder(AddressFieldsUnbinder)
        addressFields.id = 14L
        items.add(addressFields)

        val rtFields = MoleculeItemModel(AreaFieldView::class.java.hashCode(), RtFieldsFactory())
        rtFields.withBinder(RtFieldsBinder(RtFieldsBuilder(addressActivity, state, addressRecyclerView, addressSection)))
        rtFields.withUnbinder(RtFieldsUnbinder)
        rtFields.id = 15L
        items.add(rtFields)

        val postalCode = MoleculeItemModel(TextFieldView::class.java.hashCode(), PostalCodeFieldFactory())
        postalCode.withBinder(PostalCodeFieldBinder(PostalCodeFieldBuilder(addressActivity, state, addressRecyclerView, addressSection)))
        postalCode.withUnbinder(PostalCodeFieldUnbinder)
        postalCode.id = 16L
        items.add(postalCode)

        addSectionItems(items)

        val rdnSection = screenProvider.rdnRegistrationSection as RdnRegistrationSection<KycFormState>
        val rdnRecyclerView = recyclerView
        val rdnActivity = requireActivity()

        val rdnTitle = MoleculeItemModel(SectionTitleView::class.java.hashCode(), RdnRegistrationSectionFactory())
        rdnTitle.withBinder(RdnRegistrationSectionBinder(RdnRegistrationSectionBuilder(rdnActivity)))
        rdnTitle.withUnbinder(RdnRegistrationSectionUnbinder)
        items.add(rdnTitle)

        val bankRdnName = MoleculeItemModel(DropdownView::class.java.hashCode(), BankRdnNameItemFactory())
        bankRdnName.withBinder(BankRdnNameItemBinder(BankRdnNameItemBuilder(rdnActivity, state, rdnSection)))
        bankRdnName.withUnbinder(BankRdnNameItemUnbinder)
        bankRdnName.id = 10L
        items.add(bankRdnName)

        val bankRdnOwner = MoleculeItemModel(DoubleTextFieldView::class.java.hashCode(), BankRdnOwnerItemFactory())
        bankRdnOwner.withBinder(BankRdnOwnerItemBinder(BankRdnOwnerItemBuilder(rdnActivity, state, rdnSection)))
        bankRdnOwner.withUnbinder(BankRdnOwnerItemUnbinder)
        // The owner row keeps id 13 whether or not the two optional rows appear, so it keeps its
        // identity when isEnabled2 changes.
        bankRdnOwner.id = 13L
        items.add(bankRdnOwner)

        // Company name and account number are added only when isEnabled2 is set; otherwise the RDN
        // section has just its title, bank name and owner rows.
        if (state.isEnabled2) {
          val companyName = MoleculeItemModel(TextFieldView::class.java.hashCode(), CompanyNameItemFactory())
          companyName.withBinder(CompanyNameItemBinder(CompanyNameItemBuilder(rdnActivity, state, rdnRecyclerView, rdnSection)))
          companyName.withUnbinder(CompanyNameItemUnbinder)
          companyName.id = 11L
          items.add(companyName)

          val bankRdnNumber = MoleculeItemModel(TextFieldView::class.java.hashCode(), BankRdnNumberItemFactory())
          bankRdnNumber.withBinder(BankRdnNumberItemBinder(BankRdnNumberItemBuilder(rdnActivity, state, rdnRecyclerView, rdnSection)))
          bankRdnNumber.withUnbinder(BankRdnNumberItemUnbinder)
          bankRdnNumber.id = 12L
          items.add(bankRdnNumber)
        }

        // Both agreements and the submit button are gathered first and appended last, so they
        // always come at the end of the list below every section.
        val terms = ArrayList<ItemModel<*, *>>()
        val firstAgreement = MoleculeItemModel(CheckboxView::class.java.hashCode(), FirstAgreementItemFactory())
        firstAgreement.withBinder(FirstAgreementItemBinder(FirstAgreementItemBuilder(state, this@KycInvestorFragment)))
        firstAgreement.withUnbinder(FirstAgreementItemUnbinder)
        firstAgreement.id = 14L
        terms.add(firstAgreement)

        val secondAgreement = MoleculeItemModel(CheckboxView::class.java.hashCode(), SecondAgreementItemFactory())
        secondAgreement.withBinder(SecondAgreementItemBinder(SecondAgreementItemBuilder(state, this@KycInvestorFragment)))
        secondAgreement.withUnbinder(SecondAgreementItemUnbinder)
        secondAgreement.id = 15L
        terms.add(secondAgreement)

        val submitButton = MoleculeItemModel(ButtonView::class.java.hashCode(), SubmitButtonItemFactory())
        submitButton.withBinder(SubmitButtonItemBinder(SubmitButtonItemBuilder(this@KycInvestorFragment, state)))
        submitButton.withUnbinder(SubmitButtonItemUnbinder)
        // The submit button has no explicit id, unlike the agreement rows above it.
        terms.add(submitButton)

        items.addAll(terms)
      }
    }
    // The whole list is submitted on each render; the adapter gets the full set of rows every
    // time, not only the ones that changed.
    itemAdapter().submitItems(items)
  }

  /**
   * Appends exactly two rows: a small gap (Spacing.x2, background color) with view type 1, then a
   * large gap (Spacing.x4, surface color) with view type 2.
   */
  fun addSectionItems(items: MutableList<ItemModel<*, *>>) {
    val smallGap: DividerView.State.() -> Unit = {
      setSize(Spacing.x2)
      color = ThemeColor.BACKGROUND
    }
    val smallGapItem = MoleculeItemModel(1) { context: Context -> ComponentViews.create(context, "context", context) }
    smallGapItem.binder = { view: ComponentView -> view.bind(smallGap) }
    // Unbinding clears the bound divider state so a recycled view does not keep the previous gap
    // settings.
    smallGapItem.withUnbinder { view: ComponentView -> view.unbind() }
    items.add(smallGapItem)

    val largeGap: DividerView.State.() -> Unit = {
      setSize(Spacing.x4)
      color = ThemeColor.SURFACE
    }
    val largeGapItem = MoleculeItemModel(2) { context: Context -> ComponentViews.create(context, "context", context) }
    largeGapItem.binder = { view: ComponentView -> view.bind(largeGap) }
    largeGapItem.withUnbinder { view: ComponentView -> view.unbind() }
    items.add(largeGapItem)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only result code 50 with a non-null intent is accepted; any other result, including a
    // cancel, leaves the stored payload as it was.
    if (resultCode == 50 && data != null) {
      val payload = data.getParcelableExtra<BmoneyKycInvestorPayload>("kyc_investor_payload")
      // A missing or unreadable extra yields null, and the current payload is kept rather than
      // cleared.
      if (payload != null) {
        ((presenter as BeneficialActions).state as KycFormState).investorPayload = payload
      }
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    component = ((BMoneyApplication.appComponent() as AppComponentImpl)
      .kycComponentFactory() as AppComponentImpl.KycComponentFactory).create()
    val kycComponent = component as AppComponentImpl.KycComponentImpl
    screenProvider = KycScreenProvider(
      JobInfoSection(kycComponent.jobInfoActionsProvider.get()),
      CompanyAddressSection(kycComponent.companyAddressActionsProvider.get()),
      RdnRegistrationSection(kycComponent.rdnRegistrationActionsProvider.get()),
      kycComponent.jobInfoActionsProvider.get(),
      kycComponent.companyAddressActionsProvider.get(),
      kycComponent.rdnRegistrationActionsProvider.get(),
      KycInvestorUseCaseImpl(kycComponent.kycRepositoryProvider.get()),
      KycInvestorAttributesUseCaseImpl(kycComponent.kycRepositoryProvider.get()),
      KYCInvestorAddressAttributesUseCaseImpl(kycComponent.kycRepositoryProvider.get()),
      TnCUseCaseImpl(ClientRepository(ServiceModule.clientService(kycComponent.appComponent.networkModule), 13)),
      AppComponentImpl.sessionManager(kycComponent.appComponent),
      kycComponent.appComponent.tracker()
    )
    // The presenter must exist before onAttach finishes, because its section actions and use cases
    // are assigned here and the first render depends on them.
    val kycPresenter = presenter as BeneficialActions
    val provider = screenProvider
    // These casts assume the provider hands back the composite actions type; a different actions
    // type fails here with ClassCastException when the fragment attaches.
    kycPresenter.jobInfoCompositeActions = provider.jobInfoActions as JobInfoCompositeActions<KycFormState>
    kycPresenter.companyAddressCompositeActions = provider.companyAddressActions as CompanyAddressCompositeActions<KycFormState>
    // The address actions write their results back through this presenter, so changes from the
    // address section reach the same KycFormState that renderState draws.
    kycPresenter.companyAddressCompositeActions.stateBinder = RegistrationSubmitterImpl(kycPresenter)
    kycPresenter.rdnRegistrationCompositeActions = provider.rdnRegistrationActions as RdnRegistrationCompositeActions<KycFormState>

    // Both branches of each when below pick the same provider member, so the value of type does
    // not change which use case the presenter gets.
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
    kycPresenter.tncUseCase = provider.tncUseCase as TnCUseCase
    kycPresenter.tracker = provider.tracker()
  }

  /**
   * Because it reads recyclerView, this also needs an existing view; calling it before the view
   * exists or after it is gone throws.
   */
  fun itemAdapter(): ItemAdapterLike<ItemModel<*, *>> = getFastAdapter(recyclerView)

  /**
   * Here refresh only records the back event; it does not reload any form data.
   */
  override fun refresh() {
    screenProvider.tracker().trackEvent(TrackingEvent.KycForm.BACK)
  }

  override fun onResume() {
    super.onResume()
    screenProvider.tracker().trackScreen("/bmoney/kyc_form_beneficial")
  }

}
