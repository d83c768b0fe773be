package app.portfolio

import android.view.View
import kotlinx.coroutines.launch

/** A held fund's switch button: checks that the fund can be switched, then opens switching. */
class ViewDetailClickListener(
    private val fragment: FundTypePortfolioFragment,
    private val item: FundItem,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val presenter = fragment.presenter
        presenter.launch { SwitchCheckCoroutine(presenter, item.id, item.isin).run() }
    }
}
