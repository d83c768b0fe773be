package app.transaction.detail2

import android.view.View
import com.quadenex.android.R
import com.rensavan.android.lib.ui.view.PtrLayout

// Reloads the data, then hides the pull-to-refresh indicator.
internal suspend fun SubscriptionDetailFragment.setRefreshing() {
  (presenter as SubscriptionDetailActions).fetchData(false).join()
  (view?.findViewById<View>(R.id.ptrLayout) as PtrLayout).setRefreshing(false)
}
