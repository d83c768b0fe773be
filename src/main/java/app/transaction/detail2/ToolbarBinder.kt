/*
 * Configures the navigation bar that onAttach binds: it sets the trx_detail_title string as the
 * title and a back icon. A click on the icon goes to a FragmentBackClickHandler for the owning
 * fragment.
 */
package app.transaction.detail2

import android.content.Context
import com.quadenex.android.R
import app.drawable.DrawableWrapper as DrawableImage
import app.ui.navigation.NavBar

class ToolbarBinder(
  private val context: Context,
  private val fragment: SubscriptionDetailFragment
) : (NavBar.NavBarState) -> Unit {
  override fun invoke(state: NavBar.NavBarState) {
    state.setNavBarTitle(context.getString(R.string.trx_detail_title))
    val backIcon = DrawableImage(R.drawable.ico_back_android)
    val backClickListener = FragmentBackClickHandler(fragment)
    state.iconState.content = backIcon
    state.onIconClick = backClickListener
  }
}
