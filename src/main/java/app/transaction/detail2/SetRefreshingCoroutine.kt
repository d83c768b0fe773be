package app.transaction.detail2

import android.view.View
import com.quadenex.android.R
import com.rensavan.android.lib.ui.view.PtrLayout

// Reloads the data, then hides the pull-to-refresh indicator.
internal suspend fun SubscriptionDetailFragment.setRefreshing() {
  (presenter as SubscriptionDetailActions).fetchData(false).join()
  (view?.findViewById<View>(R.id.ptrLayout) as PtrLayout).setRefreshing(false)
}

/** Pull-to-refresh: runs setRefreshing in the fragment's lifecycle scope (the refresh gesture's listener calls it). */
fun SubscriptionDetailFragment.refresh() = launchWithLifecycle { setRefreshing() }
