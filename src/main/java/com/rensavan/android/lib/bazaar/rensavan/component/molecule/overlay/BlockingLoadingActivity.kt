/*
 * Shows a full-screen overlay activity with a dim background and a fragment container, fading both
 * in over 200 ms when created and out over 200 ms when dismissed. Its settings (cancelable,
 * orientation, system UI flags) are read first from intent extras, then overridden by saved
 * instance state, and are saved again before recreation. finish(), back presses and taps on the
 * dim area all lead to dismiss(). That method fades the views out and, when the dim fade ends,
 * calls itself again to really finish. The status bar colour is set from the saved flags as the
 * fade-out starts.
 */
package com.rensavan.android.lib.bazaar.rensavan.component.molecule.overlay

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import app.util2.Interpolators
import com.quadenex.android.R
import android.view.View.OnClickListener
import com.rensavan.android.lib.core.util.reportCrash
import com.mrhabibi.autonomousdialog.DialogActivity
import helper.ActivityHelper
import app.overlay.anim.OverlayAnimationUpdater
import app.overlay.anim.OverlayShowListener
import app.theme.ColorTokens
import app.theme.SemanticColors
import app.imageloader.UiUtils

class BlockingLoadingActivity : DialogActivity() {

    /**
     * When false, back presses and taps on the dim background are ignored.
     */
    var cancelable = false
    var orientation = Configuration.ORIENTATION_UNDEFINED
    /**
     * -1 means no flags were passed; since every bit is set, applyFlags then treats the light
     * status bar bit as on.
     */
    var systemUiVisibility = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are applied first so values from a saved instance, restored after the layout is
        // set, take precedence.
        restoreState(intent.extras)
        setContentView(R.layout.activity_blocking_loading)
        savedInstanceState?.run { restoreState(this) }
        findViewById<View>(R.id.viewDimBackground).run  {
            // If the semantic colour cannot be resolved, the failure is reported and gray100 at
            // half alpha is used instead.
            background = try {
                ColorDrawable(SemanticColors.primaryTextColor.getColor())
            } catch (e: Exception) {
                reportCrash(e)
                ColorDrawable(UiUtils.colorWithAlpha(ColorTokens.gray100, .5f))
            }
            // A tap on the dim area acts like back, so it closes the overlay only when cancelable.
            setOnClickListener(OnClickListener { this@BlockingLoadingActivity.onBackPressed() })
        }
        findViewById<FrameLayout>(R.id.fragment_container).animate()
                .alpha(1f)
                .setInterpolator(Interpolators.standard())
                .setDuration(200L)
                .start()
        findViewById<View>(R.id.viewDimBackground).animate()
                .alpha(1f)
                .setInterpolator(Interpolators.standard())
                .setDuration(200L)
                .setListener(OverlayShowListener(this))
                .apply {
                    if (Build.VERSION.SDK_INT >= 23) {
                        setUpdateListener(OverlayAnimationUpdater(this@BlockingLoadingActivity, 1))
                    }
                }.start()
    }

    override fun onDestroy() {
        // Stops the dim view's running animation before the activity is torn down.
        findViewById<View>(R.id.viewDimBackground).run { if (animate() != null) animate().cancel() }
        super.onDestroy()
    }

    override fun onStop() {
        // Exceptions from cancelling the animation or from the superclass stop are caught and
        // discarded here.
        try {
            findViewById<View>(R.id.viewDimBackground).run { if (animate() != null) animate().cancel() }
            super.onStop()
        } catch (e: Exception) {
            // ignored
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        ActivityHelper.attach(this)
    }

    /**
     * Calls to finish() go through dismiss(), so the overlay fades out before the activity closes.
     */
    override fun finish() {
        dismiss()
    }

    /**
     * A null bundle leaves every field unchanged, and a missing key keeps the current value, so
     * extras and saved state layer over each other.
     */
    fun restoreState(bundle: Bundle?) {
        if (bundle != null) {
            cancelable = bundle.getBoolean("extra_cancelable", cancelable)
            orientation = bundle.getInt("key_orientation", orientation)
            systemUiVisibility = bundle.getInt("key_system_ui_visibility", systemUiVisibility)
        }
    }

    override fun onBackPressed() {
        if (!cancelable) return
        dismiss()
    }

    /**
     * Uses the same keys that restoreState reads, so a recreated activity keeps these settings.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("extra_cancelable", cancelable)
        outState.putInt("key_orientation", orientation)
        outState.putInt("key_system_ui_visibility", systemUiVisibility)
        super.onSaveInstanceState(outState)
    }

    fun dismiss() {
        // Stops any fade-in or fade-out still running before choosing how to close.
        findViewById<FrameLayout>(R.id.fragment_container)?.apply { animate()?.cancel() }
        findViewById<View>(R.id.viewDimBackground)?.apply { animate()?.cancel() }
        val bg = findViewById<View>(R.id.viewDimBackground)
        // If the dim view is missing or already at alpha 0, the activity finishes at once with no
        // window transition. Otherwise both views fade to 0, and the end listener calls dismiss()
        // again, which then takes this branch.
        if (bg == null || bg.alpha == 0F) {
            super.finish()
            overridePendingTransition(0, 0)
        } else {
            // Cubic-bezier easing with control points (0.64, 0.04) and (0.35, 1), used for the
            // container's fade-out.
            val interpolatorPath = PathInterpolator(0.64f, 0.04f, 0.35f, 1f)

            findViewById<FrameLayout>(R.id.fragment_container).animate()
                    .alpha(0F)
                    .setInterpolator(interpolatorPath)
                    .setDuration(200L)
                    .start()
            findViewById<View>(R.id.viewDimBackground)
                    .animate()
                    .alpha(0F)
                    .setDuration(200L)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator?) {
                            super.onAnimationStart(animation)
                            // The status bar is reset from the saved flags (enterMode false) as
                            // the fade-out begins.
                            this@BlockingLoadingActivity.applyFlags(false)
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            super.onAnimationEnd(animation)
                            this@BlockingLoadingActivity.dismiss()
                        }
                    }).apply {
                        if (Build.VERSION.SDK_INT >= 23) {
                            setUpdateListener(OverlayAnimationUpdater(this@BlockingLoadingActivity, 0))
                        }
                    }.start()
        }
    }

    /**
     * With enterMode true, takeIf yields the Boolean true, which never equals the Int flag, so
     * gray100 is chosen. With false, takeIf yields null and the masked systemUiVisibility is
     * compared instead: systemWhite only when the light status bar bit is set, for example with
     * -1.
     */
    fun applyFlags(enterMode: Boolean) {
        // status bar color follows the light status bar flag unless enter mode is requested
        UiUtils.setLightStatusBar(this,
                if ((enterMode.takeIf { it } ?: (systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                    ColorTokens.systemWhite
                else
                    ColorTokens.gray100
        )
    }

    companion object {
        const val defaultFlags = 0

        /** applyFlags as the Java animation listeners call it (OverlayShowListener). */
        @JvmStatic
        fun applyFlags(activity: BlockingLoadingActivity, enterMode: Boolean) = activity.applyFlags(enterMode)
    }

}
