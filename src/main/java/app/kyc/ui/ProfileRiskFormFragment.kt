/*
 * Renders the risk-profile questionnaire as one recycler list, rebuilt from RiskProfileState on
 * every setState call. While loading is idle it shows placeholder rows. On success it shows a
 * progress row, the current question and that question's options, and on error it shows a
 * snackbar. questionIndex is 1-based and indexes both the loaded questions and the answers list.
 * The sticky next-step footer is attached only when the current question has a positive answer id;
 * otherwise any bottom sticky view is removed. Back presses step questionIndex down until the
 * first question, where a reload step runs instead.
 */
package app.kyc.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.bmoney.api.BmoneyApi
import app.dialog.ColorSwatchView
import app.dialog.OutlinedView
import app.dropdown.SelectableRadioLabelView
import app.feedback.SnackbarView
import app.di.AppComponent
import app.di.ServiceProvider
import app.imageloader.getFastAdapter
import app.imageloader.getSticky
import app.imageloader.measure
import app.imageloader.setStickyFooter
import app.imageloader.setItems
import app.navbar.NavBarHolder
import app.sticky.ActionKeys
import app.state.DataState
import app.ui.block.TextBlockView
import app.ui.block.TitleBlockView
import app.ui.navbar.NavBarFragmentBase
import app.ui.navigation.ProgressStepperNavBar
import app.ui.action.SingleActionView
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.data.BmoneyClientRiskProfileGetQuestionsData
import domain.ProfileRiskUseCase
import domain.ProfileRiskUseCaseImpl
import ui.recycler.MoleculeItemModel
import lists.ListFactory
import app.backhandler.BackHandler
import animation.AnimatedNavBar

class ProfileRiskFormFragment :
    BaseFragment<ProfileRiskFormFragment, RiskProfileController,
            RiskProfileState>(), BackHandler, AnimatedNavBar, NavBarFragmentBase<ProgressStepperNavBar> {

    init {
        layoutResId = R.layout.fragment_recycler_view
    }
    /**
     * Assigned inside createPresenter, so reading it before the presenter exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profileRiskRepository: ProfileRiskUseCase
    override fun createPresenter(state: RiskProfileState): RiskProfileController {
        val app = BMoneyApplication.getAppComponent() as AppComponent
        // The fragment field and the controller share this one repository instance.
        val repo = ProfileRiskUseCaseImpl(BmoneyApi(ServiceProvider.provideClientService(app.applicationModule), 8))
        profileRiskRepository=repo
        return RiskProfileController(state, repo)
    }
    override fun createInitialState(): RiskProfileState = RiskProfileState()
    /**
     * The nav bar view is built lazily from the context passed to getOrCreate.
     */
    private val adapter = NavBarHolder { context: Context ->
        ProgressStepperNavBar(context)
    }

    override fun getHolder(): NavBarHolder<ProgressStepperNavBar> = adapter
    override fun setState(state: RiskProfileState) {
        val st = state
        viewModelHolder?.state= st

        // The nav bar is re-bound on every state change, so it always reflects the current
        // question.
        adapter.getOrCreate(requireContext())
            .bind(QuestionListBinder(st, this))

        val items = mutableListOf<MoleculeItemModel<*>>()

        when (state.loadResult) {
            is DataState.Idle -> {
                // Idle state shows one swatch row plus three outlined rows as a loading skeleton.
                items += MoleculeItemModel(ColorSwatchView::class.java.hashCode(), PanelBuilder()).apply {
                    withBinder(PrimaryActionBinder(ItemTypeSetter.instance))
                    withUnbinder(ResetActionHandler.instance)
                }
                repeat(3) {
                    items += MoleculeItemModel(OutlinedView::class.java.hashCode(), HeaderPanelBuilder()).apply {
                        withBinder(QuaternaryActionBinder(NoOpHandler.instance))
                        withUnbinder(SubmitActionHandler.instance)
                    }
                }
            }
            is DataState.Success<*> -> {
                // The index is 1-based: question n sits at list position n - 1.
                val idx = state.questionIndex

                items += MoleculeItemModel(TextBlockView::class.java.hashCode(), ProgressBuilder()).apply {
                    withBinder(SenaryActionBinder(QuestionIndexItemBuilder(this@ProfileRiskFormFragment, state)))
                    withUnbinder(BackActionHandler.instance)
                }

                var questionList = ((presenter as RiskProfileController)
                    .state.loadResult as? DataState.Success<BmoneyClientRiskProfileGetQuestionsData?>)
                    ?.data
                    ?.questions

                // The guard keeps idx within the list's size. With 5 questions, idx 5 reads get(4)
                // and idx 6 yields null. idx must be at least 1.
                val lvlList = if (questionList?.let { it.size >= idx } == true) {
                    questionList?.get(idx - 1)
                } else {
                    null
                }

                // The lambda's last expression is the options forEach. lvliList is therefore null
                // when there is no question at idx, or when that question's options are null.
                // Empty options still give a non-null Unit.
                val lvliList = lvlList?.let { item ->
                    val lvi = MoleculeItemModel(TitleBlockView::class.java.hashCode(), ListBuilder()).apply {
                        withBinder(ActionBinderWrapper(QuestionItemBinder(item)))
                        withUnbinder(ResetBinder.instance)
                    }
                    items += lvi

                    item.options?.forEach { option ->
                        val lviv = MoleculeItemModel(SelectableRadioLabelView::class.java.hashCode(), RiskViewFactory()).apply {
                            withBinder(ActionListenerWrapper(AnswerItemBinder(option, this@ProfileRiskFormFragment, state)))
                            withUnbinder(ClearBinder.instance)
                        }
                        items += lviv
                    }
                }

                // tampilkan error bila pertanyaan atau opsi jawabannya tidak tersedia
                if (lvliList == null) {
                    showMessage(getString(R.string.error_no_questions_available), SnackbarView.SnackbarStyle.ERROR)
                }
            }
            is DataState.Error -> {
                // The smart-cast is not available across the when subject, so the explicit cast
                // restates the Error branch.
                val e = state.loadResult as DataState.Error
                showMessage(e.error, SnackbarView.SnackbarStyle.ERROR)
            }
            else -> {}
        }

        // The whole list is replaced, not diffed here, on each state change.
        val recycle = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recycle.getFastAdapter().setItems(items)
        // The footer decision is skipped while idle, so placeholders never get a next button.
        if (state.loadResult !is DataState.Idle) {
            val stx = (presenter as RiskProfileController).state
            var noAnswer = true
            if (stx.answers.isNotEmpty() && stx.questionIndex <= stx.answers.size) {
                // An answer id of zero or less counts as unanswered. With answers [12, 0, 0] and
                // questionIndex 2, answers[1] is 0, so there is no footer. If questionIndex
                // exceeds answers.size, noAnswer stays true.
                noAnswer = stx.answers[stx.questionIndex - 1] <= 0L
            }
            // tombol lanjut hanya muncul bila pertanyaan saat ini sudah dijawab
            if (stx.answers.isNotEmpty() && !noAnswer) {
                recycle.setStickyFooter(ListFactory.of(
                    MoleculeItemModel(SingleActionView::class.java.hashCode(), ProgressViewFactory()).apply {
                        withBinder(ListenerActionWrapper(ResultItemBuilder(this@ProfileRiskFormFragment, state)));
                        withUnbinder(RefreshBinder.instance) })
                )
                // Returning here skips the sticky-removal block below, so the just-set footer
                // stays attached.
                return
            }
        }

        val oke = recycle.parent as ViewGroup
        val stickyHeader = recycle.getSticky<View>(Gravity.BOTTOM)
        if (stickyHeader != null) {
            val currentPadding = recycle.paddingBottom
            // A height of 0 means the view has not been laid out yet, so it is measured
            // explicitly.
            val height = recycle.getSticky<View>(Gravity.BOTTOM)?.let { vi ->
                var hei = vi.height
                if (hei == 0) {
                    hei = vi.measure().height
                }
                hei
            } ?: 0
            // The footer's height is taken back out of the bottom padding, clamped at 0. With
            // padding 200 and footer height 150 the new padding is 50; with height 250 it is 0.
            val newPadding = Math.max(0, currentPadding - height)
            oke.removeView(stickyHeader);
            recycle.setPadding(
                recycle.paddingLeft,
                recycle.paddingTop, recycle.paddingRight,
                newPadding
            )
        }
    }

    /**
     * Always returns true, so the back press is consumed even when nothing happens. While finished
     * is true (a submission in progress), back does nothing.
     */
    override fun handleBackPress(): Boolean {
        val setter = presenter as RiskProfileController
        val st = setter.state
        if(!st.finished) {
            val idx = st.questionIndex
            if (idx <= 1) {
                // On the first question, back runs the reload binder on the fragment instead of
                // decrementing.
                setter.runOnFragment(ReloadBinder.instance)
            }
            else {
                st.questionIndex = idx - 1;
                // setState redraws the list for the previous question.
                setter.setState(st)
            }
        }
        return true
    }

    override fun onBackPressed(): Boolean {
        return handleBackPress()
    }

    override fun setVisibleAnimated(visible: Boolean, onAnimationEnd: ((View) -> Unit)?) {
        // The explicit super<NavBarFragmentBase> selects the nav-bar interface's implementation
        // over BaseFragment's.
        super<NavBarFragmentBase>.setVisibleAnimated(visible, onAnimationEnd)
    }

    @SuppressLint("ResourceType")
    override fun createView(
        layoutRes: Int,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        return super<NavBarFragmentBase>.createView(layoutRes, inflater, container)
    }

    override fun createView(
        view: View,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): View? {
        return super<NavBarFragmentBase>.createView(view, inflater, container, attach);
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ){
        super.onViewCreated(view, savedInstanceState)
        // Sticky mode must be set after super.onViewCreated, once the view exists.
        val mode = ActionKeys.RISK_PROFILE_FORM;
        this.setStickyMode(mode);
    }

    override fun getLayoutId(): Int {
        NavBarFragmentBase.NavBarHelper.getContentContainerId(this)
        // The helper's result is not used; the id returned is always contentContainer.
        return R.id.contentContainer
    }
}
