package interpolator

import android.view.animation.PathInterpolator

/**
 * The ease-out curve (cubic-bezier(0, 0, 0.2, 1)) that the permission dialog enters the screen by:
 * at full speed at first, slowing as it settles; the counterpart of DismissInterpolator.
 */
class DialogInterpolator : PathInterpolator(0f, 0f, 0.2f, 1f)
