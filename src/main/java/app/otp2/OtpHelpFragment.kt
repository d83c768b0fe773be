/*
 * Shows OTP help as a sheet holding a single web-text row, under a header whose title comes from
 * R.string.title_otp_help and whose primary action is an OtpDismissClickListener.
 */
package app.otp2

import android.os.Bundle
import android.view.View
import base.BaseFragment
import app.browser.launch.BrowserLauncher
import app.di.AppComponent
import app.firstscreen.FirstScreenActions
import app.imageloader.setItems
import app.imageloader.getFastAdapter
import app.sheet2.Sheet
import app.ui.block.WebTextView
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import kotlinx.android.synthetic.main.fragment_recycler_view.*
import ui.recycler.MoleculeItemModel

class OtpHelpFragment : BaseFragment<OtpHelpFragment, OtpHelpActions, ScreenContext>(), Sheet {

    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    /**
     * Stays null until createPresenter fetches a BrowserLauncher from the application component.
     */
    @JvmField var browserHelper: BrowserLauncher? = null

    override fun getPeekHeight(): Int
        = -2

    override fun getIdentifier(): String
        = "otp_help_draggable"

    /**
     * Besides building OtpHelpActions, this fills browserHelper, so it is only set once a
     * presenter has been created.
     */
    override fun createPresenter(state: ScreenContext): OtpHelpActions {
        val provider = BMoneyApplication.appComponent.browserLauncherProvider.get()
        browserHelper = provider
        return OtpHelpActions(state)
    }

    override fun createInitialState(): ScreenContext {
        return ScreenContext()
    }

    override fun setState(state: ScreenContext) {
        super.setState(state)

        recyclerView.getFastAdapter().setItems(listOf(

                MoleculeItemModel(
                        WebTextView::class.java.hashCode(),
                        OtpProgressFactory()
                ).withBinder(OtpHeaderForwarder(
                        HelpItemConfigurer(this)
                )).withUnbinder(OtpBackAction.INSTANCE)
        ))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header is patched once the view exists, since getString needs the fragment attached
        // to a context.
        Sheet.SheetHelpers.patchHeader(this) {
            it.title = getString(R.string.title_otp_help)
            it.onPrimaryAction = OtpDismissClickListener(this@OtpHelpFragment)
        }
    }
}
