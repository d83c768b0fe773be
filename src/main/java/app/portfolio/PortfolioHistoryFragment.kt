package app.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quadenex.android.R

/**
 * The portfolio history of a fund-type group (the summary's history link and the portfolio item of the
 * host's navigation open it).
 */
class PortfolioHistoryFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        plainScreen(getString(R.string.portfolio_history_title))

    companion object {
        const val ARG_TYPE = "type"

        fun newInstance(type: PortfolioGroups) = PortfolioHistoryFragment().apply {
            arguments = Bundle().apply { putString(ARG_TYPE, type.type) }
        }
    }
}
