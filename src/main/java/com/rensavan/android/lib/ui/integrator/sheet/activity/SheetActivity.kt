/*
 * An activity that shows a SheetView in one of two modes. With sheetType 1 it is a draggable
 * bottom sheet that starts hidden and is set up by a deferred InitSheetDraggable job. Otherwise
 * the behavior is removed, the container is pinned to the bottom at zero alpha, and
 * InitSheetPrompt runs during onCreate. Settings come from intent extras, are overridden by saved
 * state, and are saved under the same keys. Back presses, dim taps and finish all pass through
 * dismissModal, which animates the sheet out before the real finish runs.
 */
package com.rensavan.android.lib.ui.integrator.sheet.activity

import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.quadenex.android.R
import com.rensavan.android.lib.core.util.deferUi
import com.rensavan.android.lib.ui.integrator.sheet.SheetView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import indicator.SheetIndicatorFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import resource.Dimen
import app.sheet.InitSheetDraggable
import app.sheet.InitSheetPrompt
import app.sheet.SheetSlideListener
import app.sheet.SheetStateListener
import app.imageloader.UiUtils
import app.cache.ui.setBehavior

open class SheetActivity : BaseActivity() {
    /**
     * Only when true does a back press dismiss the sheet.
     */
    @JvmField
    var cancelable = false

    /**
     * Only when true does tapping the dim background dismiss the sheet.
     */
    @JvmField
    var dismissible = false
    internal var sheetJob: Job? = null
    /**
     * Non-null while a modal fade-out is running, which makes repeated dismiss calls return early.
     * DismissAnimatorListener sets it back to null.
     */
    internal var dismissJob: Job? = null

    // 1 shows a draggable bottom sheet, any other value an animated modal
    var sheetType: Int = 1

    /**
     * This class only restores and saves this value; nothing here applies it to the SheetView.
     */
    var peekHeight: Int = -1
    var skipSheetPeek: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sheet)

        // Saved state is applied second so it wins over the launch intent. Any missing key keeps
        // its current value.
        restoreExtras(intent.extras)
        restoreExtras(savedInstanceState)

        val sheetDimView = findViewById<View>(R.id.sheetDimBackground)
        // Dark ash at 72% alpha.
        sheetDimView.background = ColorDrawable(UiUtils.colorWithAlpha(Dimen.color(R.color.dark_ash), .72f))
        sheetDimView.setOnClickListener {
            if (dismissible) dismissModal()
        }

        // Without the tagged indicator fragment, setIndicator(null) removes the default indicator
        // that SheetView adds.
        val fragment = supportFragmentManager.findFragmentByTag("fragmentTag")
        if (fragment is SheetIndicatorFragment) {
            val indicator = fragment.indicatorView()
            findViewById<SheetView>(R.id.sheetView).setIndicator(indicator)
        } else {
            findViewById<SheetView>(R.id.sheetView).setIndicator(null)
        }

        // Locks to portrait below API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        if (sheetType == 1) {
            findViewById<SheetView>(R.id.sheetView).apply {
                this.slideCallback = SheetSlideListener(this@SheetActivity)
                this.stateCallback = SheetStateListener(this@SheetActivity)
                hideable = true
                swipeToDismiss = true
                skipSheetPeek = false
                // The sheet starts hidden. The deferred job below runs after onCreate returns.
                state = BottomSheetBehavior.STATE_HIDDEN
            }
            // Cancelling first ensures only one init job is ever held.
            cancelSheetJob()
            sheetJob = deferUi { InitSheetDraggable(this@SheetActivity) }
        } else {
            // Without a behavior, the container is placed by bottom gravity. Alpha 0 keeps it
            // invisible until the prompt setup runs.
            findViewById<SheetView>(R.id.sheetView).sheetContainer.setBehavior(null)
            val sheetBehaviorLp = findViewById<SheetView>(R.id.sheetView).sheetContainer.layoutParams
            if (sheetBehaviorLp is CoordinatorLayout.LayoutParams) {
                sheetBehaviorLp.gravity = Gravity.BOTTOM
            }
            findViewById<SheetView>(R.id.sheetView).sheetContainer.alpha = 0f

            cancelSheetJob()
            // runBlocking makes the prompt setup finish before onCreate continues.
            runBlocking { InitSheetPrompt(this@SheetActivity) }
        }
    }

    override fun onDestroy() {
        cancelSheetJob()
        dismissJob?.cancel()
        dismissJob = null

        super.onDestroy()
    }

    /**
     * Every finish request, including the listener's, goes through the dismiss animation first.
     */
    override fun finish() {
        dismissModal()
    }

    private fun cancelSheetJob() {
        sheetJob?.cancel()
        sheetJob = null
    }

    /**
     * Type 1: if the sheet is not hidden, it is hidden and the method returns; once hidden, the
     * method finishes. Modal: while a fade job is pending, calls are ignored; if the dim is
     * visible, it fades over 400 ms while the container slides down by its own height; if the dim
     * is already transparent, the method finishes at once.
     */
    fun dismissModal() {
        if (sheetType == 1) {
            if (findViewById<SheetView>(R.id.sheetView)?.state != BottomSheetBehavior.STATE_HIDDEN) {
                findViewById<SheetView>(R.id.sheetView)?.apply {
                    hideable = true
                    state = BottomSheetBehavior.STATE_HIDDEN
                }
                return
            }
        } else if (dismissJob != null) {
            return
        } else if (findViewById<View>(R.id.sheetDimBackground)?.alpha != 0f) {
            dismissJob = deferUi {
                findViewById<View>(R.id.sheetDimBackground)?.animate()
                    ?.alpha(0f)
                    ?.setDuration(400)
                    ?.setListener(DismissAnimatorListener(this@SheetActivity))
                    ?.start()
                findViewById<SheetView>(R.id.sheetView)?.let { sheetView ->
                    sheetView.sheetContainer?.let { sheetContainer ->
                        sheetContainer.animate()
                            ?.translationY(sheetContainer.height.toFloat())
                            ?.setDuration(300)
                            ?.start()
                    }
                }

                // Move the action list back to its resting position
                findViewById<RecyclerView>(R.id.sheetAction)?.let { sheetAction ->
                    sheetAction.animate().translationY(0f).setDuration(300).start()
                }
            }
            return
        }
        // Reached only when the sheet is already hidden or the modal dim is fully transparent.
        super.finish()
        // Zero resources turn off the system exit transition, since the sheet has already animated
        // itself out.
        overridePendingTransition(0, 0)
    }

    fun restoreExtras(bundle: Bundle?) {
        if (bundle != null) {
            cancelable = bundle.getBoolean(EXTRA_CANCELABLE, cancelable)
            dismissible = bundle.getBoolean(EXTRA_DISMISS, dismissible)
            sheetType = bundle.getInt(EXTRA_TYPE, sheetType)
            peekHeight = bundle.getInt(EXTRA_PEEK_HEIGHT, peekHeight)
            skipSheetPeek = bundle.getBoolean(EXTRA_SKIP_PEEK, skipSheetPeek)
        }
    }

    override fun onBackPressed() {
        if (!cancelable) {
            return
        }
        dismissModal()
    }

    /**
     * Written under the same keys that restoreExtras reads back in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(EXTRA_CANCELABLE, cancelable)
        outState.putBoolean(EXTRA_DISMISS, dismissible)
        outState.putInt(EXTRA_TYPE, sheetType)
        outState.putInt(EXTRA_PEEK_HEIGHT, peekHeight)
        outState.putBoolean(EXTRA_SKIP_PEEK, skipSheetPeek)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        // Any exception from the superclass stop is caught and dropped, so onStop never throws.
        try {
            super.onStop()
        } catch (e: Exception) {
        }
    }

    companion object {
        const val NO_TYPE = 0

        private const val EXTRA_CANCELABLE = "extra_cancelable"
        private const val EXTRA_DISMISS = "extra_dismiss"
        private const val EXTRA_TYPE = "extra_type"
        private const val EXTRA_PEEK_HEIGHT = "extra_peek_height"
        private const val EXTRA_SKIP_PEEK = "extra_skip_peek"
    }
}
