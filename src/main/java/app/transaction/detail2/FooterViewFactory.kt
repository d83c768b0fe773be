package app.transaction.detail2

import android.content.Context
import app.container.ContainerView

/**
 * Footer container whose content view is built by ProgressViewFactory.
 */
class FooterViewFactory : (Context) -> ContainerView {
  override fun invoke(context: Context) = ContainerView(context, ProgressViewFactory)
}
