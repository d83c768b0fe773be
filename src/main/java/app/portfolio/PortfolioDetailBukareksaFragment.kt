package app.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quadenex.android.R

/**
 * The partner-app part of the portfolio, once it is linked.
 */
class PortfolioDetailBukareksaFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        plainScreen(getString(R.string.portfolioSummaryScreen_detail_value_bukareksa))
}
