/*
 * Builds the detail screen for a virtual-account payment as a flat list of recycler items, rebuilt
 * from the presenter's state on every update. createPresenter pulls services and helpers from the
 * app component, stores them in the lateinit fields and returns the presenter that owns the store.
 * Each state then reaches setState, which checks the transaction detail first and the payment info
 * only once detail has succeeded. From that it builds either the full instruction list, an error
 * item or a loading item, and hands the result to the recycler adapter in one setItems call. The
 * virtual-account data derived from both results is cached on the presenter state, so later
 * renders reuse it.
 */
package app.transaction.detail2

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.backhandler.BackHandler
import app.backpress.BackPressListener
import app.browser.launch.BrowserLauncher
import app.bmoney.api.TransactionApiImpl
import app.deeplink.BrowserLauncher as NeuroTracker
import app.di.AppComponent
import app.di.PaymentServiceProvider
import app.di.ServiceProvider
import app.dialog.AccordionHeaderView
import app.dialog.SeparatorView
import app.emptystate.EmptyStateView
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import ui.recycler.MoleculeItemModel
import app.mvi.MviActions
import app.navbar.NavBarHolder
import network.ApiServices
import analytics.UserPreferences
import app.product.list.ActionConfigurer
import app.product.list.ActionDelegate
import app.product.list.ActionForwarder
import app.product.list.ActionWrapper
import app.product.list.ClearBannerAction
import app.product.list.ClearCardAction
import app.product.list.ClearHolderAction
import app.product.list.ClearSpacerAction
import app.product.list.EmptyAction
import app.product.list.ErrorStateBinder
import listitems.ProductListItems
import app.product.list.ProgressViewFactory
import app.product.list.SectionHeaderFactory
import app.product.list.ShimmerViewFactory
import app.product.list.SkeletonViewFactory
import app.product.list.SpaceSetter
import app.product.list.ViewTypeSetter
import app.spacing.ItemSpacing
import app.state.DataState
import app.sticky.ActionKeys
import app.textlist.TextListMv
import app.transaction.timeline.TrxDetailCountdownItem as PaymentInfoView
import app.transaction.timeline.TrxDetailLoadingItem
import app.transaction.timeline.VirtualAccountInstructionScreen
import app.ui.Spacing
import app.ui.action.SingleActionView
import app.ui.block.TextBlockView
import app.ui.block.TitleBlockView
import ui.components.FullEmptyStateView
import ui.components.SeparatorLineView
import app.ui.navbar.NavBarFragmentBase
import app.ui.navigation.NavBar
import domain.TransactionDetailUseCaseImpl
import domain.VAPaymentInfoUseCaseImpl
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail
import com.quadenex.android.lib.tungku.data.PaymentVirtualAccountInfo
import com.rensavan.android.lib.core.util.CurrencyFormatter
import com.rensavan.android.lib.ui.view.PtrLayout
import app.transaction.detail2.ForwardToTargetAction as ForwardToStatusAction
import app.transaction.detail2.ForwardToTargetAction as ForwardToTextListAction
import app.transaction.detail2.ForwardToTargetAction as ForwardToTitleAction
import app.transaction.detail2.ProductInfoState as PaymentMethodItemBuilder
import app.transaction.detail2.ContextViewFactory2 as TextBlockViewFactory
import app.transaction.detail2.ContextFactoryLambda as ContextFrameFactory
import app.transaction.detail2.NavBarBinder as NavBarSetupAction

/**
 * Serves as back-press listener, back handler and nav-bar host at once; members that more than one
 * supertype supplies are forwarded explicitly to NavBarFragmentBase.
 */
class SubscriptionDetailFragment2 : BaseFragment<SubscriptionDetailFragment2, VirtualAccountInstructionActions, VirtualAccountStore>(),
  BackPressListener,
  BackHandler,
  NavBarFragmentBase<NavBar> {

  /**
   * These five fields are assigned only inside createPresenter, so reading any of them before it
   * runs throws UninitializedPropertyAccessException; setState relies on browserHelper for the
   * footer.
   */
  lateinit var vaPaymentInfo: VAPaymentInfoUseCaseImpl
  lateinit var transactionDetailUseCase: TransactionDetailUseCaseImpl
  lateinit var browserHelper: BrowserLauncher
  lateinit var neuro: NeuroTracker
  lateinit var appConfig: UserPreferences

  /**
   * Creates its nav bar lazily through getOrCreate in onViewCreated; getHolder returns this same
   * instance, so the base class sees the bound bar.
   */
  private val stateHolder = NavBarHolder<NavBar>(::NavBar)

  init {
    // Set at construction, so the layout id is already in place before any view is created.
    layoutResId = R.layout.fragment_ptr_recycler_view
  }

  /**
   * Order matters here: vaPaymentInfo and transactionDetailUseCase must be assigned before they
   * are passed to the presenter at the end.
   */
  override fun createPresenter(state: VirtualAccountStore): VirtualAccountInstructionActions {
    state as VirtualAccountStore
    val appComponent = BMoneyApplication.getAppComponent() as AppComponent
    val paymentService = PaymentServiceProvider.providePaymentService(
        appComponent.applicationModule)
    vaPaymentInfo = VAPaymentInfoUseCaseImpl(ApiServices(paymentService))
    val clientService = ServiceProvider.provideClientService(appComponent.applicationModule)
    val clientServiceRemote
            = ServiceProvider.provideClientServiceRemote(appComponent.applicationModule)
    val apiImpl = TransactionApiImpl(clientService, clientServiceRemote)
    transactionDetailUseCase = TransactionDetailUseCaseImpl(apiImpl)
    browserHelper = AppComponent.provideHelper(appComponent)
    neuro = appComponent.clickHandlerProvider.get()
    val preferencesInternal = appComponent.provideTokenRepository()
    appConfig = preferencesInternal
    // The presenter receives only the store and the two use cases; the browser helper, neuro and
    // appConfig stay with the fragment.
    return VirtualAccountInstructionActions(
        state,
        vaPaymentInfo,
        transactionDetailUseCase
    )
  }

  override fun createInitialState(): VirtualAccountStore {
    return VirtualAccountStore()
  }

  /**
   * Must run only while the fragment's view exists: a null view turns the final cast to
   * RecyclerView into an exception. A state matching none of the branches below produces an empty
   * list, which still replaces the adapter's items.
   */
  override fun setState(state: VirtualAccountStore) {
    state as VirtualAccountStore
    val items = ArrayList<MoleculeItemModel<*>>()
    val detail = state.detailState
    // Detail success combined with payment success gives the full list. A payment error or idle
    // payment gives a single error or loading item. A detail error or idle detail gives the same
    // single items without looking at payment.
    if (detail is DataState.Success) {
      val payment = state.paymentState
      if (payment is DataState.Success) {
        val presenter = presenter
        presenter as VirtualAccountInstructionActions

        // Both data casts throw ClassCastException if a success carries any other type.
        val paymentVirtualAccountInfo = payment.data as PaymentVirtualAccountInfo

        val transactionBmoney = detail.data as BmoneyTransactionDetail
        // built once, then reused from the presenter state
        val vaData = presenter.state.virtualAccount
          ?: VirtualAccountData(
            paymentVirtualAccountInfo.logoUrl,
            paymentVirtualAccountInfo.number,
            CurrencyFormatter.instance.formatRupiah(transactionBmoney.invoice?.nominal ?: 0L),
            presenter.state.title,
            transactionBmoney.invoice?.expirationTime?.time ?: 0L,
            presenter.state.transactionId,
            paymentVirtualAccountInfo.instruction.map { PaymentOption(it.method ?: "", it.policy ?: "") }
          ).also { presenter.state.virtualAccount = it }

        // Section order: countdown, instruction screen, copy row, separator, title, spacer, one
        // accordion plus spacer per option, separator, transaction number, status, separator,
        // footer.
        run {
          val model = run {
            val binder1 = run {
              val binder = VirtualAccountLimitItemBinder(this@SubscriptionDetailFragment2, vaData)
              ForwardToConsumerAction(binder)
            }
            val unbinder = run {
              SaveStateAction.INSTANCE
            }
            val creator = run {
              CreateBannerView()
            }
            // The view type is the hash code of the view class, so every item built with the same
            // class shares one view type. The fixed stableId keeps this row's identity across
            // rebuilds.
            MoleculeItemModel(PaymentInfoView::class.java.hashCode(), creator).apply {
              withBinder(binder1)
              withUnbinder(unbinder)
              stableId = 61008L
            }
          }
          items.add(model)
        }
        run {
          val model = run {
            val binder1 = run {
              val binder = PaymentInfoItemBinder(this@SubscriptionDetailFragment2, vaData)
              ForwardToSubscriberAction(binder)
            }
            val unbinder = run {
              ReloadAction.INSTANCE
            }
            val creator = run {
              CreateSkeletonView()
            }
            MoleculeItemModel(VirtualAccountInstructionScreen::class.java.hashCode(), creator).apply {
              withBinder(binder1)
              withUnbinder(unbinder)
              stableId = 60000L
            }
          }
          items.add(model)
        }
        run {
          val model = run {
            val binder1 = run {
              val binder = BindCopyButtonRow(this@SubscriptionDetailFragment2, vaData)
              ForwardToReceiverAction(binder)
            }
            val unbinder = run {
              CollapseAction.INSTANCE
            }
            val creator = run {
              CreatePanelFactory()
            }
            MoleculeItemModel(SingleActionView::class.java.hashCode(), creator).apply {
              withBinder(binder1)
              withUnbinder(unbinder)
            }
          }
          items.add(model)
        }
        addSeparatorItems(items)
        run {
          val model = run {
            val binder1 = run {
              val binder = PaymentMethodItemBuilder(this@SubscriptionDetailFragment2)
              ForwardToTitleAction(binder)
            }
            val unbinder = run {
              ClearStateAction2.INSTANCE
            }
            val creator = run {
              TextBlockViewFactory()
            }
            MoleculeItemModel(TitleBlockView::class.java.hashCode(), creator).apply {
              withBinder(binder1)
              withUnbinder(unbinder)
            }
          }
          items.add(model)
        }
        items.add(createSpacerItem())
        // Each option becomes an expandable header whose only child is its instruction text. It
        // starts expanded when the option is enabled, and PaymentOptionToggle handles taps on it.
        vaData.options.forEachIndexed { index, o ->
          val model = run {
            val binder1 = run {
              val binder = TextItemBuilder(o)
              ForwardToCallbackAction(binder)
            }
            val unbinder = run {
              ClearItemsBuilder2.INSTANCE
            }
            val creator = run {
              ContextViewFactory()
            }
            MoleculeItemModel(AccordionHeaderView::class.java.hashCode(), creator).apply {
              withBinder(binder1)
              withUnbinder(unbinder)
              isExpanded = o.enabled
              onItemClick = PaymentOptionToggle(o)
              // the numbering is stripped, the lines are separated by <br/>
              val lines = Regex("([0-9]+\\.)\\W*").replace(o.policy, "")
                .replace("\n", "")
                .split("<br/>").filter { !it.isBlank() }.map { Pair(it, null) }
              // Example: the policy "1. Open app<br/>2. Pay\n" loses "1. " and "2. ", then the
              // newline, and splits into "Open app" and "Pay", each paired with null. Blank pieces
              // are dropped, so a trailing <br/> adds no empty row. The pattern removes digits
              // followed by a dot wherever they occur, not only at the start of a line.
              val children = ArrayList<MoleculeItemModel<*>>()
              children.add(run {
                val textBinder = run {
                  val binder = NumericListItemBinder(lines)
                  ForwardToTextListAction(binder)
                }
                val textUnbinder = run {
                  CancelAction.INSTANCE
                }
                val textCreator = run {
                  ContextFrameFactory()
                }
                MoleculeItemModel(TextListMv::class.java.hashCode(), textCreator)
                  .apply {
                    withBinder(textBinder)
                    withUnbinder(textUnbinder)
                  }
              })
              // The children are attached to the header model, so they are shown under it rather
              // than as separate entries in items.
              withChildren(children)
              itemSpacing = ItemSpacing.DEFAULT
              // Options get consecutive ids from their index: the first is 60003, the second
              // 60004, and so on.
              stableId = index + 60003L
            }
          }
          items.add(model)
          items.add(createSpacerItem())
        }
        addSeparatorItems(items)
        run {
          val model = run {
            val binder1 = run {
              val binder = BindTransactionNumberRow(this@SubscriptionDetailFragment2)
              ForwardToPresenterAction(binder)
            }
            val unbinder = run {
              ResetFormAction.INSTANCE
            }
            val creator = run {
              CreateToolbarBuilder()
            }
            MoleculeItemModel(TextBlockView::class.java.hashCode(), creator).apply {
              withBinder(binder1)
              withUnbinder(unbinder)
            }
          }
          items.add(model)
        }
        run {
          val model = run {
            val binder1 = run {
              // Unlike the neighbouring rows, this binder gets only vaData and no fragment
              // reference.
              val binder = BindTransactionStatusRow(vaData)
              ForwardToStatusAction(binder)
            }
            val unbinder = run {
              DismissAction.INSTANCE
            }
            val creator = run {
              ContextSheetFactory()
            }
            MoleculeItemModel(51, creator).apply {
              withBinder(binder1)
              withUnbinder(unbinder)
            }
          }
          items.add(model)
        }
        addSeparatorItems(items)
        // Reads browserHelper, which is set only in createPresenter.
        ProductListItems.addFooter(items, requireActivity(), browserHelper)
        ProductListItems.addItemsWithSpacing(items)

      } else if (payment is DataState.Error) {
        run {
          val model = run {
            val binder1 = run {
              val binder = ErrorStateBinder(
                payment.error,
                requireActivity()
              )
              ActionWrapper(binder)
            }
            val unbinder = run {
              ClearHolderAction.INSTANCE
            }
            val creator = run {
              SectionHeaderFactory()
            }
            MoleculeItemModel(FullEmptyStateView::class.java.hashCode(), creator).apply {
              withBinder(binder1)
              withUnbinder(unbinder)
              stableId = 61017L
            }

          }
          items.add(model)
        }
      } else if (payment is DataState.Idle) {
        run {
          val model = run {
            val binder1 = run {
              val binder = EmptyAction.INSTANCE
              ActionDelegate(binder)
            }
            val unbinder = run {
              ClearBannerAction.INSTANCE
            }
            val creator = run {
              ProgressViewFactory()
            }
            MoleculeItemModel(TrxDetailLoadingItem::class.java.hashCode(), creator).apply {
              withBinder(binder1)
              withUnbinder(unbinder)
              stableId = 61027L
            }
          }
          items.add(model)
        }
      }

    } else if (detail is DataState.Error) {
      run {
        val model = run {
          val binder1 = run {
            val binder = ErrorStateBinder(
              detail.error, requireActivity()
            )
            ActionWrapper(binder)
          }
          val unbinder = run {
            ClearHolderAction.INSTANCE
          }
          val creator = run {
            SectionHeaderFactory()
          }
          MoleculeItemModel(FullEmptyStateView::class.java.hashCode(), creator).apply {
            withBinder(binder1)
            withUnbinder(unbinder)
            stableId = 61017L
          }
        }
        items.add(model)
      }
    } else if (detail is DataState.Idle) {
      run {
        val model = run {
          val binder1 = run {
            val binder = EmptyAction.INSTANCE
            ActionDelegate(binder)
          }
          val unbinder = run {
            ClearBannerAction.INSTANCE
          }
          val creator = run {
            ProgressViewFactory()
          }
          MoleculeItemModel(TrxDetailLoadingItem::class.java.hashCode(), creator).apply {
            withBinder(binder1)
            withUnbinder(unbinder)
            stableId = 61027L
          }
        }
        items.add(model)
      }
    }
    (view?.findViewById<View>(R.id.recyclerView) as RecyclerView).getFastAdapter().setItems(items)
  }

  // divider followed by a space, both separating the sections
  private fun addSeparatorItems(items: ArrayList<MoleculeItemModel<*>>) {
    // The divider and the following spacer share the EmptyStateView view type; their binders
    // differ, one applying separatorHeight and the other Spacing.x4.
    run {
      val model = run {
        val binder1 = run {
          val binder = ViewTypeSetter(ActionKeys.separatorHeight)
          ActionConfigurer(binder)
        }
        val unbinder = run {
          ClearCardAction.INSTANCE
        }
        val creator = run {
          SkeletonViewFactory()
        }
        MoleculeItemModel(EmptyStateView::class.java.hashCode(), creator)
          .apply {
            withBinder(
                binder1)
            withUnbinder(
                unbinder)
          }
      }
      items.add(model)
    }
    // Adds the Spacing.x4 gap after the divider, so each call appends exactly two items.
    run {
      val model = run {
        val binder1 = run {
          val binder = SpaceSetter(Spacing.x4)
          ActionForwarder(binder)
        }
        val unbinder = run {
          ClearSpacerAction.INSTANCE
        }
        val creator = run {
          ShimmerViewFactory()
        }
        MoleculeItemModel(EmptyStateView::class.java.hashCode(), creator)
          .apply {
            withBinder(
                binder1)
            withUnbinder(
                unbinder)
          }
      }
      items.add(model)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Binds the nav bar before the refresh listener is set; getOrCreate reuses a holder bar that
    // already exists.
    stateHolder.getOrCreate(requireContext()).bind(NavBarSetupAction(this))
    (getView()?.findViewById<View>(R.id.ptrLayout) as PtrLayout)
      .setOnRefreshListener { (presenter as VirtualAccountInstructionActions).fetchData() }
  }

  /**
   * A divider line with the spaced separator style (5 dp above and below). The unbinder clears that style so
   * a recycled view does not carry it over.
   */
  fun createSpacerItem(): MoleculeItemModel<*> {
    // Applied on every bind; the unbinder's clearState removes it when the view is recycled.
    val lineStyle: SeparatorLineView.SeparatorLineModel.() -> Unit = { spacing = SeparatorLineView.SeparatorLineStyle.SpacedSeparatorStyle.INSTANCE }
    return MoleculeItemModel(
      SeparatorView::class.java.hashCode()
    ) { context: Context -> SeparatorView(context) }.apply {
      withBinder { it.updateState(lineStyle) }
      withUnbinder { it.clearState() }
    }
  }

  /**
   * createView is inherited from more than one supertype, so Kotlin requires the explicit
   * super<NavBarFragmentBase> choice.
   */
  @SuppressLint("ResourceType")
  override fun createView(layoutId: Int, inflater: LayoutInflater, container: ViewGroup): View =
      super<NavBarFragmentBase>.createView(layoutId, inflater, container)

  /**
   * Same forced choice for the overload that takes an existing view and attachToRoot.
   */
  override fun createView(
    view: View, inflater: LayoutInflater, container: ViewGroup, attachToRoot: Boolean
  ): View = super<NavBarFragmentBase>.createView(view, inflater, container, attachToRoot)

  /**
   * Blank input, including an empty or whitespace-only string, returns before touching the
   * clipboard, so the success callback does not run either.
   */
  fun copyToClipboard(string: String) {
    if (string.isBlank()) return
    requireContext().apply {
      val callback = CopySuccessAction(this@SubscriptionDetailFragment2)

      // "clipboard" is the value of Context.CLIPBOARD_SERVICE; the cast to ClipboardManager relies
      // on that.
      val cmObject = getSystemService("clipboard")
      val cm = cmObject as ClipboardManager
      // The clip is plain text with the label "text"; it replaces whatever the primary clip held
      // before.
      val clipData = ClipData.newPlainText("text", string)
      cm.setPrimaryClip(clipData)

      // Runs only after setPrimaryClip has returned, so the copy has already been made when it
      // fires.
      callback()
    }
  }

  /**
   * Opens a fixed link through neuro with the current context; requireContext throws if the
   * fragment is detached. The result is false in every case.
   */
  fun openReksaTransactions(): Boolean {
    neuro.open("https://www.fundapp.example/reksa/transaction", requireContext())
    return false
  }

  /**
   * Opens the same link as openReksaTransactions, discards its result and returns false.
   */
  override fun handleBackPress(): Boolean {
    openReksaTransactions()
    return false
  }

  /**
   * The back key is left to the activity: handleBackPress has already opened the transactions page.
   */
  override fun onBackPressed(): Boolean = false

  /**
   * Also inherited from more than one supertype, so it is pinned to NavBarFragmentBase like
   * createView.
   */
  override fun getLayoutId() = super<NavBarFragmentBase>.getLayoutId()

  /**
   * Returns the same holder that onViewCreated bound, so the base class works with that bar.
   */
  override fun getHolder() = stateHolder

  companion object {
    const val INITIAL_STATE = 0
  }
}
