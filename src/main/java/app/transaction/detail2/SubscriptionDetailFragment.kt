/*
 * Shows one subscription transaction's detail as a pull-to-refresh list with a sticky
 * call-to-action footer. onAttach builds the repository, composite payment actions, item provider,
 * remote config, tracker and router into screenProvider, and wires them into the presenter.
 * setState then turns each TransactionDetailState into adapter items, choosing loading, error or
 * content rows, and rebinds the recycler in one call. updateStickyFooter adds, reuses or removes a
 * bottom footer beside the refresh layout, depending on payment type, transaction state and
 * payment progress. Back and up navigation track an event and may open a fixed page for two
 * referrer screens.
 */
package app.transaction.detail2

import ui.recycler.MoleculeItemModel as AdapterItem
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.BaseFragment as StateFragment
import app.session.TokenRefreshTask as DanaPaymentCallback
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail
import app.ui.Spacing
import app.browser.launch.ProviderFactory as ConfigProvider
import app.registration.connect as connectAnchors
import container.ContainerView
import dagger.internal.DoubleCheck
import app.dana.payment.DanaPaymentCompositeActions
import app.transaction.detail2.AccordionChevronListener as FragmentActionListener
import dana.DanaPaymentItemProvider
import app.bmoney.api.TransactionApiImpl as BmoneyRemoteDataSource
import factory.CompositeActionsFactory
import app.di.AppComponent as AppComponentImpl
import app.di.DanaPaymentsProvider as DanaModule
import app.di.ServiceProvider as ServiceFactories
import com.mikepenz.fastadapter.items.AbstractItem
import java.util.Date
import kotlinx.android.synthetic.main.fragment_ptr_recycler_view.ptrLayout
import kotlinx.android.synthetic.main.fragment_ptr_recycler_view.recyclerView
import app.imageloader.ConstraintPoint as Anchor
import app.imageloader.getFastAdapter as handle
import listitems.ProductListItems as ListItemsHelper
import listitems.addDividerSeparator
import listitems.addErrorItem
import listitems.addLoadingItem
import listitems.addSpaceSeparator
import app.imageloader.setItems as rebind
import app.ui.navigation.NavBar
import backpress.BackPressHandler
import app.notice.MessageView as WarningNoticeView
import auth.ApiFactory as PaymentModuleFactory
import app.transaction.detail2.SubscriptionDetailScreenProvider as ScreenProvider
import domain.TransactionDetailApi as BmoneyRepository
import domain.TransactionDetailUseCaseImpl as BmoneyRepositoryImpl
import app.state.DataState
import app.deeplink.BrowserLauncher as Router
import app.dialog.InfoPairView as DetailRowView
import divider.DividerView
import app.dialog.AccordionHeaderView as ExpandableSectionView
import app.ui.navbar.NavBarFragmentBase as NavBarScreen
import app.transaction.timeline.TrxDetailCountdownItem as CountdownView
import app.transaction.timeline.TrxDetailTimelineAdapter as TimelineView
import app.ui.layout2.ListRecyclerView as IcarusRecyclerView
import app.analytics.bmoney.TrackingEvent
import app.navigation.NavigateUpHandler as UpNavigationHandler
import app.navbar.NavBarHolder as ViewProvider
import widget.SwipeRefreshStickyFooterHelperDelete
import app.transaction.detail2.DefaultBuilderFactory2 as FeedbackViewFactory
import app.transaction.detail2.RemainingTimeItemBinder as TrxDetailCountdownItemBinder
import app.transaction.detail2.CreateBannerView as CountdownViewFactory
import app.transaction.detail2.ForwardToDelegateAction as CountdownBindAction
import app.transaction.detail2.TransactionStepsItemBinder as TrxDetailTimelineAdapterBinder
import app.transaction.detail2.CreateDividerView as TimelineViewFactory
import app.transaction.detail2.ForwardToHandlerAction as TimelineBindAction
import app.transaction.detail2.BindAccountRow as TrxDetailHeaderBinder
import app.transaction.detail2.ContextViewFactory as HeaderViewFactory
import app.transaction.detail2.ForwardToObserverAction as HeaderBindAction
import app.transaction.detail2.BindLabelPairRow as HeaderRowBinder
import app.transaction.detail2.ResolveContext as HeaderRowViewFactory
import app.transaction.detail2.ComposeActionForwarder as HeaderRowBindAction
import app.transaction.detail2.BindTransactionRow as TrxDetailInfoBinder
import app.transaction.detail2.ContextViewFactory as InfoViewFactory
import app.transaction.detail2.ComposeActionWrapper as InfoBindAction
import app.transaction.detail2.TransactionRowItemBuilder as InfoRowBinder
import app.transaction.detail2.ResolveContext as InfoRowViewFactory
import app.transaction.detail2.ComposeActionForwarder as InfoRowBindAction
import app.transaction.detail2.TransactionDetailRowBuilder as InfoFooterBinder
import app.transaction.detail2.ResolveContext as InfoFooterViewFactory
import app.transaction.detail2.ComposeActionWrapper as InfoFooterBindAction
import app.transaction.detail2.TransactionInfoListBuilder as ExtraRowsAppender

class SubscriptionDetailFragment :
    StateFragment<SubscriptionDetailFragment, SubscriptionDetailActions, TransactionDetailState>(),
    BackPressHandler,
    NavBarScreen<NavBar>,
    UpNavigationHandler {

  /**
   * Holds the dependencies built in onAttach. Because it is lateinit, setState, addFooterItems and
   * onBackPressed throw if they run before onAttach assigns it.
   */
  lateinit var screenProvider: ScreenProvider

  /**
   * getOrCreate builds its NavBar through TransactionViewFactory; onAttach binds ToolbarBinder
   * onto it.
   */
  val navBarHolder: ViewProvider<NavBar> = ViewProvider(TransactionViewFactory)

  override fun getHolder(): ViewProvider<NavBar> = navBarHolder

  init {
    // The ptrLayout and recyclerView synthetic properties used by setState and updateStickyFooter
    // come from this layout.
    layoutResId = R.layout.fragment_ptr_recycler_view
  }

  override fun createPresenter(state: TransactionDetailState) = SubscriptionDetailActions(state)

  override fun createInitialState() = TransactionDetailState()

  /**
   * Rebuilds the whole item list on every call and hands it to the adapter at the end, so any row
   * not added here disappears. Content rows appear only for a Success detail. Any other state
   * yields a single error or loading row and no sticky footer.
   */
  override fun setState(state: TransactionDetailState) {
    // The safe call skips the assignment when the holder is null.
    viewModelHolder?.state = state

    val items = ArrayList<AbstractItem<*, *>>()

    val contentState = state.transactionDetail
    if (contentState is DataState.Success) {
      // The warning text is read from the presenter's current state rather than from the argument.
      val transactionDetail =
          (presenter.state.transactionDetail as? DataState.Success)?.data
      val warningText = transactionDetail?.noticeWarn?.text
      // Missing or blank warning text, for example "  ", counts as no warning.
      val hasWarning = !warningText.isNullOrBlank()

      // A warning takes the place of the countdown, timeline, pending-payment and notice rows.
      // Only the warning, a divider and the footer rows come before the summary sections.
      if (hasWarning) {
        val noticeItem = WarningNoticeRow(state)
        // Each item's view type is its view class's hashCode, so items built on the same view
        // class share a type.
        val warningItem =
            AdapterItem<WarningNoticeView>(
                WarningNoticeView::class.java.hashCode(),
                FeedbackViewFactory()
            )
        warningItem.withBinder(ForwardToSinkAction(noticeItem))
        warningItem.withUnbinder(ClearStateAction.INSTANCE)
        items.add(warningItem)
        addDividerSeparator(items, Spacing.x4)
        addFooterItems(items)
      } else {
        // The countdown shows only while the first progress step is "on_progress" and the invoice
        // date is still in the future. An empty step list gives a null step and therefore false.
        val currentStep = presenter.progressSteps.firstOrNull()
        val onProgress =
            currentStep?.state == "on_progress" && presenter.state.invoiceDate.after(Date())

        if (onProgress) {
          val countdownBinder = TrxDetailCountdownItemBinder(this, state)
          val countdownItem =
              AdapterItem<CountdownView>(CountdownView::class.java.hashCode(), CountdownViewFactory())
          countdownItem.withBinder(CountdownBindAction(countdownBinder))
          countdownItem.withUnbinder(ResetDataAction.INSTANCE)
          countdownItem.id = 61008L
          items.add(countdownItem)
        }

        // Timeline
        if (!presenter.progressSteps.isEmpty()) {
          // The Spacing.x16 spacer above the timeline appears only when no countdown precedes it;
          // a trailing spacer always follows the timeline.
          if (!onProgress) {
            addSpaceSeparator(items, Spacing.x16)
          }

          val timelineBinder = TrxDetailTimelineAdapterBinder(this, state)
          val timelineItem =
              AdapterItem<TimelineView>(TimelineView::class.java.hashCode(), TimelineViewFactory())
          timelineItem.withBinder(TimelineBindAction(timelineBinder))
          timelineItem.withUnbinder(DismissAction2.INSTANCE)
          timelineItem.id = 61001L
          items.add(timelineItem)
          addSpaceSeparator(items, Spacing.x16)
        }

        // The item provider built in onAttach receives the list and state here, after the timeline
        // and before the notice row.
        screenProvider.danaItems.addPendingPaymentItems(requireContext(), items, state)

        val noticeBuilder = NoticeListBuilder(items, this)
        // takeIf turns blank notice text into null, so the arrayOf check below skips the notice
        // and the !! never meets null.
        val noticeInfo =
            (presenter.state.transactionDetail as? DataState.Success)
                ?.data
                ?.noticeInfo
                ?.takeIf { it.text.isNotBlank() }
        if (!arrayOf(noticeInfo).contains(null)) {
          noticeBuilder(noticeInfo!!)
        }
      }

      val headerBinder = TrxDetailHeaderBinder(state)
      val headerItem =
          AdapterItem<ExpandableSectionView>(
              ExpandableSectionView::class.java.hashCode(),
              HeaderViewFactory()
          )
      headerItem.withBinder(HeaderBindAction(headerBinder))
      headerItem.withUnbinder(ExpandAction.INSTANCE)
      // The header section's selected flag follows state.isSummaryExpanded on every rebuild.
      headerItem.selected = state.isSummaryExpanded
      val headerRows = ArrayList<AdapterItem<*>>()
      val headerSummary = state.summary
      // Header sub-items are a leading divider, then one row per header row. With no summary, or
      // with null headerRows, the section has no sub-items at all.
      if (headerSummary != null) {
        val rows = headerSummary.headerRows
        if (rows != null) {
          headerRows.add(createDividerItem())
          val lastIndex = rows.lastIndex
          // Each row binder gets its index and the last index. For example, three rows give
          // lastIndex 2 and ids 62000, 62001 and 62002.
          rows.forEachIndexed { index, row ->
            val rowBinder = HeaderRowBinder(row, index, lastIndex)
            val rowItem =
                AdapterItem<DetailRowView>(DetailRowView::class.java.hashCode(), HeaderRowViewFactory())
            rowItem.withBinder(HeaderRowBindAction(rowBinder))
            rowItem.withUnbinder(CloseSheetAction.INSTANCE)
            rowItem.id = index + 62000L
            headerRows.add(rowItem)
          }
        }
      }
      headerItem.setSubItems(headerRows)
      // Each FragmentActionListener here gets a different integer: 0 for this section, 2 for the
      // info section and 1 for pull-to-refresh.
      headerItem.onExpandToggle = FragmentActionListener(this, 0)
      headerItem.id = 61003L
      items.add(headerItem)
      addDividerSeparator(items, Spacing.x4)

      val infoBinder = TrxDetailInfoBinder(state)
      val infoItem =
          AdapterItem<ExpandableSectionView>(
              ExpandableSectionView::class.java.hashCode(),
              InfoViewFactory()
          )
      infoItem.withBinder(InfoBindAction(infoBinder))
      infoItem.withUnbinder(NavigateUpAction.INSTANCE)
      infoItem.selected = state.isInvoiceExpanded
      val infoRows = ArrayList<AdapterItem<*>>()
      val infoSummary = state.summary
      // Info sub-items are one row per info row with ids from 63000, then a divider and a footer
      // row with id 64000. An empty infoRows list still yields the divider and footer, while a
      // null summary leaves the section without sub-items.
      if (infoSummary != null) {
        val rows = infoSummary.infoRows
        val lastIndex = rows.lastIndex
        rows.forEachIndexed { index, row ->
          val rowBinder = InfoRowBinder(row, index, lastIndex)
          val rowItem =
              AdapterItem<DetailRowView>(DetailRowView::class.java.hashCode(), InfoRowViewFactory())
          rowItem.withBinder(InfoRowBindAction(rowBinder))
          rowItem.withUnbinder(CloseSheetAction.INSTANCE)
          rowItem.id = index + 63000L
          infoRows.add(rowItem)
        }
        infoRows.add(createDividerItem())
        val footerBinder = InfoFooterBinder(infoSummary)
        val footerItem =
            AdapterItem<DetailRowView>(DetailRowView::class.java.hashCode(), InfoFooterViewFactory())
        footerItem.withBinder(InfoFooterBindAction(footerBinder))
        footerItem.withUnbinder(NavigateUpAction.INSTANCE)
        footerItem.id = 64000L
        infoRows.add(footerItem)
      }
      infoItem.setSubItems(infoRows)
      infoItem.onExpandToggle = FragmentActionListener(this, 2)
      infoItem.id = 61004L
      items.add(infoItem)
      addDividerSeparator(items, Spacing.x4)

      // The appender was given items at construction, so calling it writes the extra rows straight
      // into this list.
      val extraRowsAppender = ExtraRowsAppender(items)
      val extraRows = presenter.state.summary?.extraRows
      // Extra rows are added only when the presenter's summary and its extraRows are both
      // non-null.
      if (!arrayOf(extraRows).contains(null)) {
        extraRowsAppender(extraRows!!)
      }

      // with a warning the footer items were already added right after it
      if (!hasWarning) {
        addFooterItems(items)
      }
      // Runs after every row is in place and passes the detail's CTA on to the sticky footer's
      // button.
      updateStickyFooter(
          contentState.data.cta,
          state.timestamp,
          state.referrerScreen
      )
    } else {
      // An error state shows one error row with its message; any other non-success state shows one
      // loading row.
      if (contentState is DataState.Error) {
        val message = (contentState as? DataState.Error)?.message
        addErrorItem(items, message, requireActivity())
      } else {
        addLoadingItem(items)
      }

      // A null CTA here always ends in removal, because needStickyFooter is false unless the
      // detail is Success.
      updateStickyFooter(null, state.timestamp, state.referrerScreen)
    }

    // Replaces the adapter's items with the list built above in a single step.
    recyclerView.handle().rebind(items)
  }

  /**
   * Appends help items, which use the remote config from screenProvider, and then bottom spacing.
   * setState calls it once per content rebuild, either right after a warning or at the end.
   */
  fun addFooterItems(list: MutableList<AbstractItem<*, *>>) {
    val helper = ListItemsHelper
    helper.addHelpItems(list, requireActivity(), screenProvider.remoteConfig)
    ListItemsHelper.addBottomSpace(list)
  }

  /**
   * Places a one-item sticky footer holding the call-to-action button below the refresh layout, or
   * removes it. An existing footer found at bottom gravity is reused; otherwise a new one is
   * created and attached according to the parent's layout type. cta, updateUntil and transactionId
   * only flow into CtaItemBuilder.
   */
  fun updateStickyFooter(
    cta: BmoneyTransactionDetail.Cta?,
    updateUntil: Long,
    transactionId: String
  ) {
    val state = presenter.state

    // The footer is needed only for a Success detail with a non-blank paymentType whose state is
    // neither "invoiced" nor "processed". While the composite payment actions are active, it is
    // needed only once they report finished. For example, state "paid" with inactive actions gives
    // true, and state "invoiced" gives false.
    val needStickyFooter =
        if (state.transactionDetail is DataState.Success && !state.paymentType.isBlank()) {
          val transactionState =
              (presenter.state.transactionDetail as? DataState.Success)?.data?.state
          if (transactionState != "invoiced" && transactionState != "processed") {
            if (presenter.danaPaymentCompositeActions.isActive()) {
              presenter.danaPaymentCompositeActions.isFinished()
            } else {
              true
            }
          } else {
            false
          }
        } else {
          false
        }

    // Removal puts back the bottom margin saved on the footer when it was created. With no footer
    // present, the method simply returns.
    if (!needStickyFooter) {
      val layout: SwipeRefreshLayout = ptrLayout
      val parent = layout.parent as ViewGroup
      val stickyFooter =
          SwipeRefreshStickyFooterHelperDelete.getStickyFooter(layout, Gravity.BOTTOM)
      if (stickyFooter != null) {
        val bottomMargin = stickyFooter.storeBottomMargin
        parent.removeView(stickyFooter)
        (layout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = bottomMargin
      }
      return
    }

    // The single CTA item, with id 61101, is built by FooterViewFactory and filled by
    // CtaItemBuilder.
    val ctaBuilder = CtaItemBuilder(cta, this, updateUntil, transactionId)
    val ctaItem =
        AdapterItem<ContainerView>(ContainerView::class.java.hashCode(), FooterViewFactory())
    ctaItem.withBinder(ConfigureItemAction(ctaBuilder))
    ctaItem.withUnbinder(ClearItemAction)
    ctaItem.id = 61101L
    val footerItems = listOf(ctaItem)

    val layout: SwipeRefreshLayout = ptrLayout
    // Captured before any change, then passed with isShown to setStickyFooterVisible at the end.
    val wasVisible =
        SwipeRefreshStickyFooterHelperDelete.isStickyFooterVisible(layout, Gravity.BOTTOM)
    var isShown = true

    // A footer that already exists is reused. It is hidden with INVISIBLE unless fully shown
    // (translationY 0 and alpha 1), its adapter list is replaced, and a non-zero translationY
    // marks it as not shown for the final call.
    if (SwipeRefreshStickyFooterHelperDelete.getStickyFooter(layout, Gravity.BOTTOM) != null) {
      val stickyFooterView =
          SwipeRefreshStickyFooterHelperDelete.getStickyFooter(layout, Gravity.BOTTOM) ?: return

      val isFullyShown =
          if (SwipeRefreshStickyFooterHelperDelete.getStickyFooter(layout, Gravity.BOTTOM) != null) {
            val footer =
                SwipeRefreshStickyFooterHelperDelete.getStickyFooter(layout, Gravity.BOTTOM)
            footer != null && footer.translationY == 0f && footer.alpha == 1f
          } else {
            false
          }

      if (!isFullyShown) {
        stickyFooterView.visibility = View.INVISIBLE
      }
      val controller = stickyFooterView.handle()
      controller.clear()
      controller.itemAdapter.setNewList(footerItems, true)
      if (stickyFooterView.translationY != 0f) {
        isShown = false
      }
    } else {
      // With no footer yet, a new recycler is built and added beside the refresh layout. A parent
      // that already holds other children is only logged, not rejected.
      val parent = layout.parent as ViewGroup
      if (parent.childCount > 1) {
        Log.d(
            "SwipeRefreshSticky",
            "StickyFooter: parent have more than 1 child, sticky footer might not works " +
                "correctly"
        )
      }

      val stickyFooterView = IcarusRecyclerView(layout.context)
      stickyFooterView.id = R.id.stickyFooter
      stickyFooterView.background = ColorDrawable(Color.WHITE)
      stickyFooterView.overScrollMode = View.OVER_SCROLL_NEVER
      stickyFooterView.isNestedScrollingEnabled = false
      stickyFooterView.handle().itemAdapter.setNewList(footerItems, true)
      // The refresh layout's current bottom margin is saved on the footer, so the removal path can
      // restore it later.
      stickyFooterView.storeBottomMargin =
          (layout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
      stickyFooterView.visibility = View.VISIBLE

      when (parent) {
        is RelativeLayout -> {
          val params =
              RelativeLayout.LayoutParams(
                  ViewGroup.LayoutParams.MATCH_PARENT,
                  ViewGroup.LayoutParams.WRAP_CONTENT
              )
          params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
          parent.addView(stickyFooterView, params)
        }
        is LinearLayout -> {
          if (parent.orientation != LinearLayout.VERTICAL) {
            throw RuntimeException("StickyFooter: LinearLayout orientation must be VERTICAL")
          }
          val params =
              LinearLayout.LayoutParams(
                  ViewGroup.LayoutParams.MATCH_PARENT,
                  ViewGroup.LayoutParams.WRAP_CONTENT
              )
          params.gravity = Gravity.BOTTOM

          // A refresh layout without a positive height gets weight 1 and height 0, so it fills the
          // space left beside the footer. For example, MATCH_PARENT (-1) becomes weight 1 and
          // height 0, while a fixed 200 keeps its height and weight.
          val ptrParams = layout.layoutParams as LinearLayout.LayoutParams
          val prevHeight = ptrParams.height
          ptrParams.weight = if (prevHeight > 0) ptrParams.weight else 1f
          ptrParams.height = if (prevHeight > 0) prevHeight else 0

          // The footer is inserted directly after the refresh layout in the vertical order.
          val index = parent.indexOfChild(layout) + 1
          if (index >= 0) {
            parent.addView(stickyFooterView, index, params)
          } else {
            parent.addView(stickyFooterView, params)
          }
        }
        is FrameLayout -> {
          val params =
              FrameLayout.LayoutParams(
                  ViewGroup.LayoutParams.MATCH_PARENT,
                  ViewGroup.LayoutParams.WRAP_CONTENT
              )
          // In a FrameLayout the footer sits over the bottom edge of the refresh layout instead of
          // below it.
          params.gravity = Gravity.BOTTOM
          parent.addView(stickyFooterView, params)
        }
        is ConstraintLayout -> {
          // ConstraintSet.clone needs every child to have an id.
          if ((0 until parent.childCount).any { parent.getChildAt(it).id == View.NO_ID }) {
            throw RuntimeException("StickyFooter: every child of parent must have an id")
          }

          // The footer is added first so the cloned ConstraintSet includes it; its id was already
          // set to R.id.stickyFooter.
          parent.addView(
              stickyFooterView,
              ConstraintLayout.LayoutParams(
                  ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                  ConstraintLayout.LayoutParams.WRAP_CONTENT
              )
          )
          val constraintSet = ConstraintSet()
          constraintSet.clone(parent)
          // The footer's bottom, left and right are paired with the refresh layout's, and applyTo
          // then commits the set to the parent.
          constraintSet.connectAnchors(
              Anchor(stickyFooterView.id, ConstraintSet.BOTTOM),
              Anchor(layout.id, ConstraintSet.BOTTOM),
              0
          )
          constraintSet.connectAnchors(
              Anchor(stickyFooterView.id, ConstraintSet.LEFT),
              Anchor(layout.id, ConstraintSet.LEFT),
              0
          )
          constraintSet.connectAnchors(
              Anchor(stickyFooterView.id, ConstraintSet.RIGHT),
              Anchor(layout.id, ConstraintSet.RIGHT),
              0
          )
          constraintSet.applyTo(parent)
        }
        else ->
            throw RuntimeException(
                "StickyFooter: parent must be RelativeLayout, LinearLayout, FrameLayout, " +
                    "or ConstraintLayout"
            )
      }
    }

    // isShown is false only when a reused footer was translated; wasVisible reflects the state
    // before this update.
    SwipeRefreshStickyFooterHelperDelete.setStickyFooterVisible(layout, isShown, wasVisible, null)
  }

  /**
   * Tracks the back event on every call. For the two known referrer screens it also opens a fixed
   * page through the router. It returns false in every case, including after opening the page.
   */
  override fun onBackPressed(): Boolean {
    screenProvider.tracker.trackSubscription(TrackingEvent.SubsBackPurchaseStatusEvent.INSTANCE)
    val router: Router
    val context: Context
    val url: String
    if (presenter.state.referrerScreen == "bmoney_detail_pembelian_page") {
      router = screenProvider.router
      context = requireContext()
      url = "https://www.fund.example/reksa/portfolios"
    } else {
      if (presenter.state.referrerScreen != "bmoney_va_instruction_page") {
        return false
      }
      router = screenProvider.router
      context = requireContext()
      url = "https://www.fund.example/reksa/transaction"
    }
    router.open(url, context)
    return false
  }

  /**
   * Builds this screen's dependencies by hand from the application component, then hands the
   * repository, composite actions and tracker to the presenter. setState and onResume rely on
   * these, and Android calls onAttach before onViewCreated and onResume.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    navBarHolder.getOrCreate(context).bind(ToolbarBinder(context, this))

    val component = BMoneyApplication.getAppComponent() as AppComponentImpl
    val moduleSpec = component.neoModule
    val danaModule = DanaModule(moduleSpec, null)
    val paymentModuleFactory = PaymentModuleFactory(danaModule, 6)
    val configProvider = ConfigProvider(paymentModuleFactory, 7)
    val paymentClientProvider = component.appsTokenAuthenticatorProvider
    // DoubleCheck.provider caches its first instance, so both get() calls below return the same
    // composite actions object.
    val actionsProvider =
        DoubleCheck.provider(CompositeActionsFactory(paymentClientProvider, configProvider, 2))
    val clientService = ServiceFactories.provideClientService(component.applicationModule)
    val secureClientService = ServiceFactories.provideClientServiceRemote(component.applicationModule)
    // The repository reads through a remote data source built on the plain and the remote client
    // service.
    val dataSource = BmoneyRemoteDataSource(clientService, secureClientService)
    val repository = BmoneyRepositoryImpl(dataSource)
    val danaActions = actionsProvider.get() as DanaPaymentCompositeActions<*>
    val itemActions = actionsProvider.get() as DanaPaymentCompositeActions<*>
    val danaItems = DanaPaymentItemProvider(itemActions)
    val remoteConfig = AppComponentImpl.provideHelper(component)
    val tracker = component.tracker()
    val router = component.clickHandlerProvider.get()
    screenProvider = ScreenProvider(repository, danaActions, danaItems, remoteConfig, tracker, router)

    val actionsPresenter = presenter
    val provider = screenProvider
    actionsPresenter.repository = provider.repository as BmoneyRepository
    @Suppress("UNCHECKED_CAST")
    val compositeActions =
        provider.danaActions as DanaPaymentCompositeActions<TransactionDetailState>
    actionsPresenter.danaPaymentCompositeActions = compositeActions
    // The composite actions' syncUseCase is built from the presenter itself, so wiring it needs
    // the presenter in place first.
    compositeActions.syncUseCase = DanaPaymentCallback(actionsPresenter)
    actionsPresenter.tracker = provider.tracker
  }

  override fun onResume() {
    super.onResume()
    // The screen path ends with the state's timestamp; for example, timestamp 42 gives a path
    // ending in subscription_detail/42.
    presenter.tracker.trackScreen("/bmoney/subscription_detail/" + presenter.state.timestamp)
  }

  /**
   * Builds a fresh divider item on every call, with no id set. setState uses one as the first
   * header sub-item and one before the info footer.
   */
  fun createDividerItem(): AdapterItem<*> {
    val config = DefaultItemConfig
    val item = AdapterItem<DividerView>(DividerView::class.java.hashCode(), SeparatorConfigFactory())
    item.withBinder(ApplyBlockAction(config))
    item.withUnbinder(ResetConfigAction)
    return item
  }

  /**
   * Up navigation reuses the back-press logic, ignores its result and always returns false.
   */
  override fun onNavigateUp(): Boolean {
    onBackPressed()
    return false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Set here because the synthetic ptrLayout is reachable only once the fragment's view exists.
    ptrLayout.setOnRefreshListener(FragmentActionListener(this, 1))
  }
}
