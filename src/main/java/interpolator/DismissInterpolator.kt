package interpolator

import android.view.animation.PathInterpolator

/**
 * The ease-in curve (cubic-bezier(0.4, 0, 1, 1)) that the permission dialog leaves the screen by:
 * slow at first, at full speed when it ends.
 */
class DismissInterpolator : PathInterpolator(0.4f, 0f, 1f, 1f)
