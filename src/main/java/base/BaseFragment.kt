/*
 * Shared base for screens on the app's MVI fragment base. It adds helpers for toasts, snackbars,
 * finishing the activity, status bar colour, and forwarding activity results to the presenter.
 * Screens that are also NavBarFragmentBase take their own path: onCreateView hides the activity
 * toolbar and inflates layoutResId itself, onViewCreated hides the nav bar, and onDestroyView
 * detaches the held nav bar view from its parent. The toolbar exists only when the activity
 * implements ToolbarProvider; otherwise it is null.
 */
package base

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import com.rensavan.android.lib.core.util.ToastRunnable
import com.rensavan.android.lib.core.util.deferUi
import com.rensavan.android.lib.core.util.reportCrash
import com.rensavan.android.lib.ui.view.atomictoolbar.AtomicToolbar
import app.mvi.BaseMviFragment
import app.actions.ScopedViewModel
import navigation.NavigationEvent
import app.feedback.SnackbarView
import app.feedback.SnackbarView.SnackbarStyle
import header.TitleProvider
import app.ui.navbar.NavBarFragmentBase
import app.navbar.NavBarHost
import navigation.NavigationEventListener
import toolbar.ToolbarProvider
import app.imageloader.UiUtils

abstract class BaseFragment<F : BaseFragment<F, A, S>, A : ScopedViewModel<F, A, S>, S : Any>() :
    app.core.base.BaseFragment<F, A, S>(), NavigationEventListener, TitleProvider {

  /** A screen may give its layout here instead of setting layoutResId in its init block. */
  constructor(layoutResId: Int) : this() {
    this.layoutResId = layoutResId
  }

  override fun getTitle(): String {
    // Empty when no lastSessionId is set.
    return lastSessionId ?: ""
  }

  fun showToast(msg: String?) {
    val ctx = requireActivity()
    // This is checked before deferring so nothing is queued for an activity that is already going
    // away. isFinishing is checked again inside, because the activity may finish before the
    // deferred block runs.
    if (ctx.isFinishing || ctx.isDestroyed) return
    deferUi {
      try {
        if (ctx is Activity) {
          // A null or blank message, or the literal text "null" in any case (such as "NULL"),
          // shows nothing.
          if (msg != null && !ctx.isFinishing && msg.isNotBlank() && !msg.equals("null", true)) {
            ctx.runOnUiThread(ToastRunnable(msg, ctx))
          }
        } else {
          if (!msg.isNullOrBlank() && !msg.equals("null", true)) {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
          }
        }
      } catch (e: WindowManager.BadTokenException) {
        reportCrash(e)
      }
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // Nav bar screens skip the parent's view creation and inflate layoutResId directly, with the
    // activity toolbar hidden.
    return if (this is NavBarFragmentBase<*>) {
      toolbar?.visibility = View.GONE
      createView(layoutResId, inflater, container)
    } else {
      super.onCreateView(inflater, container, savedInstanceState)
    }
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // The cast requires nav bar screens to also be NavBarHost; otherwise it throws
    // ClassCastException.
    if (this is NavBarFragmentBase<*>) {
      (this as NavBarHost<*>).setVisibleAnimated(false, null)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The nav bar is taken out of the destroyed layout, so the next view (a tab attached again)
    // adds it again with the state its screen bound, as the holder keeps it for the fragment's life.
    if (this is NavBarFragmentBase<*>) {
      // When there is no instance, or the view has no ViewGroup parent, nothing is removed.
      val navBar = getHolder().instance?.asStateHolder()?.view
      (navBar?.parent as? ViewGroup)?.removeView(navBar)
    }
  }

  fun finishActivity() {
    activity?.finish()
  }

  /**
   * Without a result intent only RESULT_OK is set; either way the activity finishes, and nothing
   * happens when the fragment is not attached.
   */
  fun finishWithResult(result: Intent? = null) {
    activity?.apply {
      if (result == null) {
        setResult(Activity.RESULT_OK)
      } else {
        setResult(Activity.RESULT_OK, result)
      }
      finish()
    }
  }

  val toolbar: AtomicToolbar? get() = (activity as? ToolbarProvider)?.getToolbar()

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only request code 8800 is forwarded to the presenter; other results go only to super.
    if (requestCode == 8800) {
      dispatchResult(NavigationEvent(resultCode, data))
    }
  }

  /**
   * Subclasses may override this to handle results without passing them to the presenter.
   */
  open fun dispatchResult(result: NavigationEvent) {
    getPresenter().bindAction(result)
  }

  fun applyStatusBarColor(color: Int) {
    with(requireActivity()) {
      UiUtils.setStatusBarColor(this, color)
      UiUtils.setLightStatusBar(this, color)
    }
  }

  /**
   * Colours the status bar for the screen's key, as the tab hosts do (app.home.ScreenActions): the
   * home key under its header's background, every other key under the toolbars' white.
   */
  fun setActionKey(key: Int) {
    applyStatusBarColor(if (key == app.sticky.ActionKeys.HOME) app.sticky.ActionKeys.colorBackground else app.theme.ColorTokens.systemWhite)
  }

  fun showMessage(msg: CharSequence?, type: SnackbarStyle = SnackbarStyle.NEUTRAL) {
    // Unlike showToast, a null message is not skipped; it shows a snackbar with empty text.
    val message = msg ?: ""
    SnackbarView(requireContext()) {
      it.style = type
      it.text = message
    }.show()
  }

  /**
   * No icon by default; screens override this to supply one.
   */
  override fun getIcon(): Drawable? = null
}
