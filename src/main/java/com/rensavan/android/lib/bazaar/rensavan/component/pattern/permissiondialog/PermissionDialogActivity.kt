/*
 * Hosts a dialog over a semi-transparent background view, placed in the centre or at the bottom,
 * and animates it out before the activity really closes. Settings come from the launching intent's
 * extras, are then overridden by saved state, and are saved again in onSaveInstanceState. On
 * creation the container is hidden and a deferred StartActivityJob is kept in job. Any finish() or
 * cancellable back press goes through dismissDialog, which cancels that job and running view
 * animations, then either finishes at once or queues an exit animation in dismissJob;
 * DismissAnimatorListener ends it by clearing dismissJob and calling finish() again.
 */
package com.rensavan.android.lib.bazaar.rensavan.component.pattern.permissiondialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import animation.StartActivityJob
import com.quadenex.android.R
import android.view.View.OnClickListener
import com.rensavan.android.lib.core.util.deferUi
import com.mrhabibi.autonomousdialog.DialogActivity
import helper.ActivityHelper
import interpolator.DismissInterpolator
import kotlinx.coroutines.Job
import app.theme.ColorTokens
import app.imageloader.UiUtils
import app.util.DpUtils

class PermissionDialogActivity : DialogActivity() {

    /**
     * When false, both back presses and taps on the background are ignored.
     */
    @JvmField
    var cancelable = false

    @JvmField
    var job: Job? = null

    /**
     * Non-null while an exit animation is queued or running; dismissDialog checks it so a second
     * one is not started.
     */
    @JvmField
    var dismissJob: Job? = null

    @JvmField
    var gravity: Int = GRAVITY_CENTER

    /**
     * Every close is routed through the exit animation; in this class, super.finish() is called
     * only from dismissDialog.
     */
    override fun finish() {
      dismissDialog()
    }

    companion object {
        const val NONE = 0

        /** Where the dialog stands: in the middle of the screen, or against its bottom edge. */
        const val GRAVITY_CENTER = 1
        const val GRAVITY_BOTTOM = 2

        /** The keys of the launching intent's extras and of the saved state. */
        const val EXTRA_CANCELABLE = "extra_cancelable"
        const val EXTRA_GRAVITY = "extra_gravity"
    }
    fun dismissDialog() {
        cancelJob()
        findViewById<FrameLayout>(R.id.fragment_container).also {
            it?.animate()?.cancel()
        }
        findViewById<View>(R.id.dialogBackground).also {
            it?.animate()?.cancel()
        }
        // Already dismissing: return without queuing another exit animation.
        if (dismissJob != null) return

        // With no background view, or one already fully transparent, there is nothing to fade, so
        // the activity closes at once with no transition animation.
        if (findViewById<View>(R.id.dialogBackground) == null || findViewById<View>(R.id.dialogBackground)?.alpha == 0.0f) {
            super.finish()
            overridePendingTransition(
                NONE,
                NONE
            )
            return
        }

        // The exit animation is queued through deferUi and its Job kept in dismissJob so onDestroy
        // can cancel it.
        dismissJob = deferUi {
            var translationY =
                findViewById<FrameLayout>(R.id.fragment_container).height.toFloat()
            val screenHeight = UiUtils.getScreenHeight()
            // Bottom dialogs slide down by their own height
            when (gravity) {
                GRAVITY_CENTER -> {
                    // E.g. a 2000 px screen and a 600 px container give 2000 - 1400 / 2 = 1300.
                    translationY = screenHeight - (screenHeight - translationY) / 2
                }

                GRAVITY_BOTTOM -> {
                }

                else -> {
                    // E.g. 2000 and 600 give 700, the gap above a container of that height centred
                    // on the screen.
                    translationY = (screenHeight - translationY) / 2
                }
            }

            when (gravity) {
                // Centred dialogs fade, shrink to 80% and move down 40 dp over 150 ms rather than
                // sliding off.
                GRAVITY_CENTER -> {
                    findViewById<FrameLayout>(R.id.fragment_container).animate()
                        .alpha(0.0f)
                        .scaleX(0.8f)
                        .scaleY(0.8f)
                        .translationY(DpUtils.dpToPx(40).toFloat())
                        .setInterpolator(DismissInterpolator())
                        .setDuration(150)
                        .start()
                }

                GRAVITY_BOTTOM -> {
                    findViewById<FrameLayout>(R.id.fragment_container).animate()
                        .translationY(translationY)
                        .setInterpolator(DismissInterpolator())
                        .setDuration(150)
                        .start()
                }
            }

            // The 400 ms background fade outlasts either 150 ms container animation, so its
            // listener finishes the activity after both.
            findViewById<View>(R.id.dialogBackground).animate()
                .alpha(0.0f)
                .setDuration(400)
                .setListener(DismissAnimatorListener(this@PermissionDialogActivity))
                .start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bazaar_activity_permission_dialog)

        // Extras first, then saved state, so a recreated activity keeps its saved values; each
        // read falls back to the current value when a key is absent.
        restoreState(intent.extras)
        restoreState(savedInstanceState)

        findViewById<View>(R.id.dialogBackground).also {
            it.background =
                ColorDrawable(
                    UiUtils.colorWithAlpha(
                        ColorTokens.gray100,
                        0.5f
                    )
                )
            // Tapping outside the dialog acts like back, so it closes only when cancelable.
            it.setOnClickListener(OnClickListener { onBackPressed() })
        }

        val layoutParams = findViewById<FrameLayout>(R.id.fragment_container).layoutParams

        if (layoutParams is FrameLayout.LayoutParams){
            when (gravity) {
                GRAVITY_BOTTOM -> {
                    layoutParams.gravity = Gravity.BOTTOM
                }

                else -> {
                    // Any gravity other than GRAVITY_BOTTOM, including unknown values, centres the
                    // container.
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER
                }
            }
        }


        // The container starts invisible; job holds the deferred StartActivityJob so a dismiss or
        // destroy can cancel it.
        findViewById<FrameLayout>(R.id.fragment_container).alpha = 0.0f
        cancelJob()
        job = deferUi(StartActivityJob(this, null))
    }

    /**
     * Cancels both pending jobs so neither runs after the activity is destroyed.
     */
    override fun onDestroy() {
        cancelJob()
        if (dismissJob != null) {
            dismissJob?.cancel()
            dismissJob = null
        }
        super.onDestroy()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        ActivityHelper.attachContext(this)
    }

    fun cancelJob() {
        if (job != null) {
            job?.cancel()
            job = null
        }
    }

    /**
     * A null bundle leaves both values unchanged.
     */
    fun restoreState(bundle: Bundle?) {
        if (bundle != null) {
            cancelable = bundle.getBoolean(EXTRA_CANCELABLE, cancelable)
            gravity = bundle.getInt(EXTRA_GRAVITY, gravity)
        }
    }

    override fun onBackPressed() {
        if (!cancelable) return
        dismissDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(EXTRA_CANCELABLE, cancelable)
        outState.putInt(EXTRA_GRAVITY, gravity)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        try {
            super.onStop()
        } catch (e: Exception) {
            // Exceptions while stopping are ignored
        }
    }
}
