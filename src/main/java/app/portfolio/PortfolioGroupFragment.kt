package app.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quadenex.android.R

/**
 * The portfolio of one fund type (a row of the portfolio summary opens it, by the type of the row).
 */
class PortfolioGroupFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        plainScreen(getString(R.string.portfolio_summary_fund_type_info, requireArguments().getString(ARG_TYPE).orEmpty()))

    companion object {
        const val ARG_TYPE = "type"

        fun newInstance(type: String) = PortfolioGroupFragment().apply {
            arguments = Bundle().apply { putString(ARG_TYPE, type) }
        }
    }
}
