/*
 * Hosts FundTypePortfolioFragment for one fund type inside a full-screen FrameLayout that covers
 * the screen beneath it. newInstance stores the type in the arguments. Once the view exists, a
 * child is created only if the container is empty, and the type is written into the child's
 * presenter state before the transaction commits. Back pops this fragment off the parent manager's
 * stack.
 */
package app.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.theme.ColorTokens
import com.quadenex.android.R

/**
 * The portfolio of one fund type (a row of the portfolio summary opens it, by the type of the
 * row): it holds FundTypePortfolioFragment for that type. Its view fills the container and is
 * opaque, since it is added over the summary; back takes it off the container's stack.
 */
class PortfolioGroupFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The callback is tied to the view lifecycle, so it is removed with the view, and a
        // recreated view registers a new one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        })
        return FrameLayout(requireContext()).apply {
            id = R.id.contentContainer
            setBackgroundColor(ColorTokens.systemWhite)
            // Being clickable makes this view consume taps, so they do not reach the screen
            // underneath.
            isClickable = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager restores the earlier child, so a new one is made only
        // when the container holds nothing.
        if (childFragmentManager.findFragmentById(R.id.contentContainer) == null) {
            val screen = FundTypePortfolioFragment()
            // A missing type argument becomes the empty string.
            screen.presenter.state.fundType = requireArguments().getString(ARG_TYPE).orEmpty()
            childFragmentManager.beginTransaction().replace(R.id.contentContainer, screen).commit()
        }
    }

    companion object {
        const val ARG_TYPE = "type"

        fun newInstance(type: String) = PortfolioGroupFragment().apply {
            arguments = Bundle().apply { putString(ARG_TYPE, type) }
        }
    }
}
