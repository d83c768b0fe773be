package app.transaction.detail2

import android.content.Context
import com.quadenex.android.R
import image.DrawableImage
import app.ui.navigation.NavBar

/**
 * Sets the toolbar title and a back icon; tapping the left button is handled by BackClickListener
 * with this fragment.
 */
class ToolbarBinder(
  private val context: Context,
  private val fragment: SubscriptionDetailFragment
) : (NavBar.State) -> Unit {
  override fun invoke(state: NavBar.State) {
    state.setTitle(context.getString(R.string.trx_detail_title))
    val backIcon = DrawableImage(R.drawable.ico_back_android)
    val backClickListener = BackClickListener(fragment)
    state.leftButton.icon = backIcon
    state.onLeftClick = backClickListener
  }
}
