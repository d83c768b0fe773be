// The view accessors of layout fragment_navigation_kyc, as the Kotlin Android Extensions plugin
// gave them to a fragment that inflated it: each finds its view by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_navigation_kyc

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.quadenex.android.R

/**
 * Looks the view up on every read; requireView throws before onCreateView or after onDestroyView,
 * and !! throws if the id is missing.
 */
val Fragment.viewPagerKYC: ViewPager2
    get() = requireView().findViewById<ViewPager2>(R.id.viewPagerKYC)!!
