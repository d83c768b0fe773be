package app.information

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.browser.launch.BrowserLauncher
import app.di.AppComponent
import app.sheet2.Sheet
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import kotlinx.coroutines.launch

/**
 * The information sheet ("information_draggable") that terms and disclaimer links open: its
 * presenter's text content (label, headline, description, hint) is filled before it shows and
 * rendered by RenderInformation. The hint button closes it with result 8801 and the content's
 * count under "request_code_information_draggable", which the checkout screens count.
 */
open class InformationFragment : Fragment(), Sheet {

    /** The presenter that the callers fill (setInitializer/initialize). */
    @JvmField
    val informationPresenter = InformationComponent()

    /** The result the sheet closes with: 8801 once the user acknowledged the hint. */
    @JvmField
    var resultCode = 0

    @JvmField
    var browserHelper: BrowserLauncher? = null

    fun getPresenter(): InformationComponent = informationPresenter

    /** The presenter under the name the subscription checkout reads it by. */
    fun getContent(): InformationComponent = informationPresenter

    override fun getIdentifier(): String = "information_draggable"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_recycler_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        browserHelper = AppComponent.provideBrowserLauncher(BMoneyApplication.getAppComponent())
        viewLifecycleOwner.lifecycleScope.launch { RenderInformation(this@InformationFragment, informationPresenter.information, null).invokeSuspend(Unit) }
    }

    override fun onDismissed() {
        if (resultCode == 8801) {
            activity?.setResult(resultCode, Intent()
                .putExtra(getIdentifier(), true)
                .putExtra("request_code_information_draggable", informationPresenter.information.count))
        }
    }
}
