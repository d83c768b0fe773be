/*
 * Creates a plain ActionButtonView; FooterViewFactory hands this factory to each ContainerView it
 * builds.
 */
package app.transaction.detail2

import app.ui.button.ActionButtonView
import android.content.Context

object ProgressViewFactory : (Context) -> ActionButtonView {
  override fun invoke(context: Context) = ActionButtonView(context)
}
