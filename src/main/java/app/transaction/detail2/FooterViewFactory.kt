/*
 * Creates a ContainerView given ProgressViewFactory; the sticky footer's CTA item uses it as its
 * view factory.
 */
package app.transaction.detail2

import android.content.Context
import container.ContainerView

class FooterViewFactory : (Context) -> ContainerView {
  override fun invoke(context: Context) = ContainerView(context, ProgressViewFactory)
}
