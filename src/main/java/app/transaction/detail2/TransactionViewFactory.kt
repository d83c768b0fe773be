/*
 * Creates the NavBar that the fragment's navBarHolder shows.
 */
package app.transaction.detail2

import android.content.Context
import app.ui.navigation.NavBar

object TransactionViewFactory : (Context) -> NavBar {
  override fun invoke(context: Context) = NavBar(context)
}
