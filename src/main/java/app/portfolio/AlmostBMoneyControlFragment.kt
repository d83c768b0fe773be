package app.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quadenex.android.R

/**
 * Shown instead of the B-Money part of the portfolio while the user's phone number is not verified.
 */
class AlmostBMoneyControlFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        plainScreen(getString(R.string.portfolio_almost_bmoney_control_desc))
}
