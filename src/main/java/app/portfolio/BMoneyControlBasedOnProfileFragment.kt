package app.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quadenex.android.R

/**
 * The B-Money part of the portfolio, for a user whose phone number is verified.
 */
class BMoneyControlBasedOnProfileFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        plainScreen(getString(R.string.portfolioSummaryScreen_detail_value_bmoney))
}
