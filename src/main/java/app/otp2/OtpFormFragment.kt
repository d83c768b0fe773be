/*
 * Drives the one-time-password entry screen: setState lays out an icon, a title, a phone info text
 * and the PIN input as recycler rows, and pins a countdown footer below them. onAttach builds a
 * ScreenProvider from the application component and injects its helper, preferences, tracker and
 * clock into the presenter. setState depends on that clock through presenter.time. An info menu
 * item opens OtpHelpFragment as a sheet, and each resume reports the screen to the tracker.
 */
package app.otp2

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import base.BaseFragment
import app.di.AppComponent
import app.dropdown.PinEntryView
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.sheet2.Sheet
import app.imageloader.setStickyFooter
import app.otp.OtpHelper
import analytics.UserPreferences
import app.provider.ScreenProvider
import app.home.ScreenActions
import app.clock.FeatureFlags
import app.clock.SystemClock2
import app.ui.block.CountdownView
import app.ui.block.IconCircleBlock
import app.ui.block.TextBlockView
import app.ui.block.TitleBlockView
import ui.screens.OtpFooterView
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import kotlinx.android.synthetic.main.fragment_recycler_view.*
import ui.recycler.MoleculeItemModel

class OtpFormFragment : BaseFragment<OtpFormFragment, OtpPresenter, OtpState>(), ScreenActions {
    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    lateinit var screenProvider: ScreenProvider

    override fun createInitialState(): OtpState {
        return OtpState()
    }

    override fun createPresenter(state: OtpState): OtpPresenter {
        return OtpPresenter(state)
    }

    /**
     * The rows are rebuilt on each call; the configurers for the phone text and the PIN input
     * receive the passed state, while the countdown status is read from presenter.state.
     */
    override fun setState(state: OtpState) {
        super.setState(state)

        val items = ArrayList<MoleculeItemModel<*>>()

        items.add(
                MoleculeItemModel(
                        IconCircleBlock::class.java.hashCode(),
                        OtpBuilderFactory()
                )
                        .withBinder(OtpActionForwarder(
                                IconItemConfigurer.INSTANCE
                        ))
                        .withUnbinder(OtpDismissAction.INSTANCE)
        )

        items.add(
                MoleculeItemModel(
                        TitleBlockView::class.java.hashCode(),
                        OtpSheetFactory()
                )
                        .withBinder(OtpSheetForwarder(
                                LabelConfigurer(this)
                        ))
                        .withUnbinder(OtpBackAction.INSTANCE)
        )
        items.add(
                MoleculeItemModel(
                        TextBlockView::class.java.hashCode(),
                        BuilderFactory()
                )
                        .withBinder(NavigateBackAction(
                                PhoneInfoConfigurer(this, state)
                        ))
                        .withUnbinder(CloseAction.INSTANCE)
        )


        // Only the PIN row is given an explicit id, 123L, so its identity stays fixed across the
        // repeated rebuilds.
        items.add(
                MoleculeItemModel(
                        PinEntryView::class.java.hashCode(),
                        OtpViewFactory()
                )
                        .withBinder(OtpInputForwarder(
                                OtpStateConfigurer(state, this)
                        ))
                        .withUnbinder(OtpCloseAction.INSTANCE)
                        .apply { id = 123L }
        )

        // The countdown counts as stopped once no time is left: with expiryTime 1000 and now 1200
        // the difference is -200, giving STOP; with now 900 it is 100, giving START. A difference
        // of exactly 0 also stops it.
        val isCountdownStop = presenter.state.expiryTime - presenter.time.now() <= 0L
        val status = if (isCountdownStop) CountdownView.CountdownStatus.STOP else CountdownView.CountdownStatus.START
        // The footer is set on the recycler view separately, so it is not part of the list handed
        // to setItems below.
        recyclerView.setStickyFooter(
                listOf(
                        MoleculeItemModel(
                                OtpFooterView::class.java.hashCode(),
                                ContextViewFactory()
                        )
                                .withBinder(NavigateAction(
                                        OtpCountdownBuilder(isCountdownStop, this, state, status)
                                ))
                                .withUnbinder(ClearAction.instance)
                )
        )

        recyclerView.getFastAdapter().setItems(items)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = BMoneyApplication.appComponent
        screenProvider = ScreenProvider(
                appComponent.appsTokenAuthenticatorProvider.get(),
                AppComponent.provideAppsUserPreferences(appComponent),
                appComponent.provideBmoneyTracker(),
                SystemClock2()
        )

        // These casts throw ClassCastException if the provider returns other types. setState reads
        // presenter.time, so it relies on this assignment having run first.
        presenter.otpUtils = screenProvider.helper as OtpHelper
        presenter.appsPref = screenProvider.userPref as UserPreferences
        presenter.tracker = screenProvider.tracker
        presenter.time = screenProvider.featureFlags as FeatureFlags
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.otp_screen_menu, menu)
    }

    /**
     * Every item, including menu_info, is passed on to the superclass, and the method then returns
     * false whether or not it was handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_info -> {
                Sheet.SheetHelpers.show(OtpHelpFragment(), requireActivity())
            }
        }
        super.onOptionsItemSelected(item)
        return false
    }

    override fun onResume() {
        super.onResume()
        screenProvider.tracker.trackScreen("/bmoney/otp_form")
    }
}
