/*
 * Renders the referral screen as one RecyclerView list that is rebuilt from scratch on every
 * state: setState turns a ReferralPromoForm into adapter items and passes them to the fast
 * adapter. Dependencies come from a Dagger component built in onAttach and are copied onto the
 * ReferralActions presenter, which also maps the promo-code result into the ReferralShareData that
 * the promo, share and count rows read. onViewCreated sets up the nav bar and wires
 * pull-to-refresh to presenter.fetchPromoCode, so new data reaches the list only through another
 * setState call.
 */
package app.referral

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.mikepenz.fastadapter.IItem as AdapterItem
import app.dialog.SeparatorView
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.mvi.BaseMviFragment
import app.navbar.NavBarHolder
import app.sticky.ActionKeys
import app.theme.TextStyle
import app.state.DataState
import app.ui.Spacing
import app.ui.navbar.NavBarFragmentBase
import app.ui.navigation.NavBar
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.rensavan.android.lib.ui.view.PtrLayout
import app.sticky.Colors

class ReferralFragment : BaseFragment<ReferralFragment, ReferralActions, ReferralPromoForm>(), NavBarFragmentBase<NavBar> {

    /**
     * Assigned in onAttach, and onResume reads its tracker, so it relies on the attach step
     * running before resume.
     */
    private lateinit var screenProvider: ReferralProvider

    /**
     * Created lazily: onViewCreated builds it through getOrCreate, and getHolder hands out this
     * same instance.
     */
    private val navBarHolder: NavBarHolder<NavBar> = NavBarHolder(::NavBar)

    init {
        // Set in init so the id is in place before the base class inflates the view; the layout
        // must contain the recyclerView and ptrLayout ids that setState and onViewCreated look up.
        layoutResId = R.layout.fragment_ptr_recycler_view
    }

    override fun createPresenter(state: ReferralPromoForm) = ReferralActions(state)

    override fun createInitialState() = ReferralPromoForm()

    /**
     * The order of the adds below is the on-screen order: context and title items, the referral
     * rows, a separator, an emptyStateView, the three footer steps, and a final emptyStateView.
     */
    override fun setState(state: ReferralPromoForm) {
        val adapterItems = mutableListOf<AdapterItem<*, *>>()

        adapterItems.add(promoContextView {
            binder = {
            }
            unbinder {
            }
        })

        adapterItems.add(titleBlockItem {
            binder = ::updateTitle
            unbinder {
                state {
                }
            }
        })

        // Only a Success result is mapped. Any other state fills the same rows with placeholder
        // values such as "0", "Rp0" and a zero long, so the row set stays the same whatever the
        // result.
        addReferralItems(adapterItems, when (state.promoCodeResult) {
            is DataState.Success -> (presenter.mapPromoCode((state.promoCodeResult as DataState.Success).data))

            else -> ReferralShareData("", "0", "Rp0", "", 0L, "")
        })

        adapterItems.add(separatorView {
            binder = {
                state {
                    thickness = SeparatorView.Thickness.BIG
                    color = Colors.LAVENDER_BLUSH
                }
            }
            unbinder {
            }
        })

        adapterItems.add(emptyStateView {
            binder = { configure(Iconography.PLUM) }
            unbinder {
            }
        })
        adapterItems.add(footerItem(getString(R.string.referralScreen_footer_step1), getString(R.string.referralScreen_footer_title1), getString(R.string.referralScreen_footer_description1)))
        adapterItems.add(footerItem(getString(R.string.referralScreen_footer_step2), getString(R.string.referralScreen_footer_title2), getString(R.string.referralScreen_footer_description2)))

        // The third step's text also depends on the result. On Success the data is mapped a second
        // time and its durationMillis is formatted into the with_max_referral string; otherwise
        // the plain string is used.
        val description: String = when (state.promoCodeResult) {
            is DataState.Success -> getString(R.string.referralScreen_footer_description3_with_max_referral, presenter.mapPromoCode((state.promoCodeResult as DataState.Success).data).durationMillis)
            else -> getString(R.string.referralScreen_footer_description3)
        }
        adapterItems.add(footerItem(getString(R.string.referralScreen_footer_step3), getString(R.string.referralScreen_footer_title3), description))

        adapterItems.add(emptyStateView {
            binder = { configure(Iconography.PLUM) }
            unbinder { reset() }
        })

        // view!! requires the fragment's view to exist when setState runs; it throws if a state
        // arrives before the view is created or after it is destroyed.
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.getFastAdapter().setItems(adapterItems)
    }

    /**
     * All three footer steps share this timeline row and differ only in their step, title and
     * description strings.
     */
    private fun footerItem(step: String, title: String, description: String) = timelineRowBlock {
        margin(Spacing.x16, Spacing.x8, Spacing.x16, Spacing.x0)
        binder {
            state {
                stepNumberText.set(step)
                titleText.set(title)
                descriptionText.set(description)
            }
        }
        unbinder { reset() }
    }

    /**
     * Appends the five rows that read shareData, so the same code serves both real and placeholder
     * data.
     */
    private fun addReferralItems(
            adapterItems: MutableList<AdapterItem<*, *>>,
            shareData: ReferralShareData) {

        adapterItems.add(richTextBlock {
            margin(top = Spacing.x4)
            binder = { state { text = shareData.referralBonusInfo
                textStyle = TextStyle.body14
                gravity = Gravity.CENTER_HORIZONTAL
            } }
            unbinder { reset() }
        })

        adapterItems.add(promoCodeBlock {
            margin(top = Spacing.x12)
            // The listener gets the fragment and the same shareData that the row shows, so a click
            // works with the code currently on screen.
            binder = { state { text.`set`(shareData.promoCode);action = ApplyPromoCodeClickListener(this@ReferralFragment, shareData) } }
            unbinder { reset() }
        })

        adapterItems.add(singleActionBlock {
            binder = { state { text = getString(R.string.referralScreen_button_text);action = ShareReferralLinkListener(this@ReferralFragment, shareData) } }
            unbinder { reset() }
        })

        adapterItems.add(infoPairBlock {
            margin(top = Spacing.x12, bottom = Spacing.x12)
            binder {
                state {
                    titleText.set(getString(R.string.referralScreen_label_invitation))
                    // referralCount is formatted into the total_friend string, while giftAmount
                    // below is shown as it is.
                    valueText.set(getString(R.string.referralScreen_content_total_friend, shareData.referralCount))
                    valueTypography = TextStyle.body14Bold
                }
            }
            unbinder { reset() }
            withIdentifier("identifier_referral_count")
        })

        adapterItems.add(infoPairBlock {
            margin(bottom = Spacing.x12)
            binder {
                state {
                    titleText.set(getString(R.string.referralScreen_label_total_gift))
                    valueText.set(shareData.giftAmount)
                    valueTypography = TextStyle.body14Bold
                }
            }
            unbinder { reset() }
            withIdentifier("identifier_gift_total")
        })
    }

    /**
     * Builds the component from the application's app component and copies the use cases and
     * tracker onto the presenter, which receives them through fields and not through its
     * constructor.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = BMoneyApplication.getAppComponent()
        screenProvider = DaggerReferralComponent.builder()
                .appComponent(appComponent)
                .build()
                .provider
        presenter.promoReferralCodeUseCase = screenProvider.promoCodeUseCase
        presenter.investorUseCase = screenProvider.investorUseCase
        presenter.tracker = screenProvider.tracker
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen is tracked again.
        screenProvider.tracker.trackScreen("/bmoney/referral")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionKey(ActionKeys.Y)
        navBarHolder.getOrCreate(requireContext())
                .configure {
                    state {
                        // The cast assumes the host is an AppCompatActivity, which
                        // setSupportActionBar needs.
                        val appCompatActivity = requireActivity() as AppCompatActivity
                        text = BMoneyFont.ICON_BACKV2.toString()
                        textStyle = TextStyle.regular
                        // The back icon's action calls close.
                        action = callback(::close)

                        appCompatActivity.setSupportActionBar(toolbar)
                        appCompatActivity.supportActionBar?.title = getString(R.string.referralScreen_title)
                    }
                }

        (view.findViewById<View>(R.id.ptrLayout) as PtrLayout).setOnRefreshListener {
            // Each pull-to-refresh asks the presenter to fetch the promo code again; the list
            // changes only when the resulting state reaches setState.
            presenter.fetchPromoCode()
        }

    }

    /** The nav bar's binding inside its configure block: see NavBarScope. */
    private fun state(block: NavBarScope.() -> Unit) = bindNavBar(block)

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Returns the holder configured in onViewCreated, as NavBarFragmentBase requires.
     */
    override fun getHolder() = navBarHolder
}
