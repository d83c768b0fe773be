/*
 * Shows a sheet in one of two modes picked by state.mode: mode 1 is a draggable SheetLayout that
 * starts HIDDEN and is set up by initSheetDraggable, and any other mode is a bottom-anchored
 * prompt whose container starts invisible and is set up by initSheetPrompt. Settings come from the
 * intent's "state" extra and then from saved instance state, and onSaveInstanceState writes them
 * back under the same key. finish and back presses both go through dismissSheet, which first hides
 * or animates the sheet away. The activity really finishes only on a later call that finds the
 * sheet already gone. onDestroy cancels the state job, the dismiss job and the activity's
 * MainScope.
 */
package com.rensavan.android.lib.bazaar.component.pattern.sheet

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.os.Build.VERSION_CODES.O
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.quadenex.android.R
import com.rensavan.android.lib.bazaar.widget.viewgroup.SheetLayout
import com.rensavan.android.lib.component.widget.viewgroup.SheetLayoutBase
import com.mrhabibi.autonomousdialog.DialogActivity
import app.cache.ui.setBehavior
import component.DefaultComponentState
import helper.SheetLayoutHelper as SheetHelper
import app.imageloader.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import helper.ActivityHelper
import model.SheetState
import com.rensavan.android.lib.component.atom.structure.LineView as SheetOverlayComponent
import app.registration.UtilsKt.debugTitle as screenName
import app.sheet2.initSheetDraggable
import app.sheet2.initSheetPrompt
import app.sheet2.Sheet
import app.sheet2.SheetAnimationListener
import app.sheet2.SheetHost
import app.sheet2.SheetSlideListener
import app.sheet2.SheetStateListener
import app.ui.sheet.SheetIndicator
import app.ui.sheet.SheetHeader as SheetPanelComponent
import app.sticky.addComponent as addComponent2
import app.theme.ColorTokens
import app.theme.RadiusTokens
import app.theme.SemanticColors
import app.theme.ThemeHolder

class SheetActivity : DialogActivity(), CoroutineScope by MainScope() {
    // Target translation of the action list when the sheet is dismissed.
    @JvmField var translationY: Float = 0f

    // Set when the sheet is shown in draggable mode.
    @JvmField var hideable = false

    // Job started in onCreate for the draggable sheet; cancelled by cancelStateJob.
    @JvmField var stateJob: Job? = null

    @JvmField val helper: SheetHelper = SheetHelper(1)
    /**
     * Defaults that apply when the intent carries no state; restoreState copies fields into this
     * same instance rather than replacing it, so peekBehavior always returns this object.
     */
    @JvmField val state: SheetState = SheetState(false, false, 1, -1, false, 0, -110, false)

    val headerView by lazy { SheetPanelComponent(this) }
    val headerLine by lazy { SheetOverlayComponent(this) }

    // Job running the dismiss animation; non-null while it is in progress.
    var dismissJob: Job? = null

    // The draggable sheet's settings that initSheetDraggable applies to the layout.
    val peekBehavior: SheetState get() = state

    // Tints the status bar while the prompt sheet's dim background fades in (initSheetPrompt).
    val argbEvaluator = ArgbEvaluator()

    // True when the opening screen asked for a light status bar (8192), as updateStatusBar reads it.
    fun isLightBackground(): Boolean = state.systemUiFlags != -110 && (state.systemUiFlags and 8192) == 8192

    /**
     * Keeps the RGB channels and replaces alpha, e.g. 0xFF112233.withAlpha(128) gives 0x80112233.
     */
    fun Int.withAlpha(alpha: Int): Int = Color.argb(alpha, Color.red(this), Color.green(this), Color.blue(this))

    /**
     * Routed through dismissSheet so any finish call gets the exit animation; the real finish is
     * the super.finish call inside dismissSheet.
     */
    override fun finish() {
        dismissSheet()
    }

    /**
     * A null bundle, or a "state" entry that is missing or not a SheetState, leaves state
     * unchanged. onCreate calls this twice, first with intent extras and then with saved state, so
     * saved values win.
     */
    fun restoreState(bundle: Bundle?) {
        if (bundle != null) {
            val fromArgs = bundle.getSerializable("state") as? SheetState
            if (fromArgs != null) {
                state.mode = fromArgs.mode
                state.cancelable = fromArgs.cancelable
                state.showIndicator = fromArgs.showIndicator
                state.heightMode = fromArgs.heightMode
                state.orientation = fromArgs.orientation
                state.additionalFlag = fromArgs.additionalFlag
                state.systemUiFlags = fromArgs.systemUiFlags
                state.extraFlag = fromArgs.extraFlag
            }
        }
    }

    /**
     * Non-cancelable sheets ignore back presses, and so do taps on the dim background, which call
     * this method. The hosted SheetHost, if any, is told before dismissing.
     */
    override fun onBackPressed() {
        if (!state.cancelable) {
            return
        }
        val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? SheetHost
        fragment?.onDismissed()
        dismissSheet()
    }

    /**
     * Works in two phases: the first call starts hiding the sheet and returns, and a later call
     * sets the result and finishes.
     */
    fun dismissSheet() {
        // Draggable mode: a sheet not yet HIDDEN is forced hideable and moved to HIDDEN, and the
        // method returns without finishing; a later call that finds it HIDDEN falls through to
        // finish.
        if (state.mode == 1) {
            val sheetLayout = findViewById<SheetLayout>(R.id.sheetLayout)
            if (sheetLayout?.state != SheetLayoutBase.SheetState.HIDDEN) {
                sheetLayout?.hideable = true
                sheetLayout?.state = SheetLayoutBase.SheetState.HIDDEN
                return
            }
        } else {
            // Ignores calls while the fade runs; DismissAnimationListener clears dismissJob before
            // it calls back in.
            if (dismissJob != null) return
            val dim = findViewById<View>(R.id.sheetDimBackground)
            val dimAlpha = dim?.alpha
            // Once the dim has faded to 0, the call from DismissAnimationListener skips this block
            // and reaches the finish below.
            if (dimAlpha != 0f) {
                // Three 200 ms animations run together. The dim fades to 0, the container slides
                // down by its own height (e.g. 600 px tall moves to translationY 600, fully below
                // its resting place), and the action list moves to translationY. Only the dim fade
                // has the listener, so its end decides when the activity finishes.
                dismissJob = GlobalScope.launch(Dispatchers.Main) {
                    findViewById<View>(R.id.sheetDimBackground)?.apply {
                        animate().alpha(0f).setDuration(200L).setListener(
                            DismissAnimationListener(this@SheetActivity)
                        ).let {
                            if (SDK_INT >= M) {
                                it.setUpdateListener(SheetAnimationListener(this@SheetActivity, 0))
                            }
                            it.start()
                        }
                    }
                    val sheetLayout = findViewById<SheetLayout>(R.id.sheetLayout)
                    sheetLayout?.let {
                        it.sheetContainer.apply {
                            val height = height
                            animate().translationY(height.toFloat())
                                .setDuration(200L)
                                .start()
                        }
                    }
                    findViewById<RecyclerView>(R.id.sheetAction)?.apply {
                        animate().translationY(this@SheetActivity.translationY).setDuration(200L).start()
                    }
                }
                return
            }
        }
        // A sheet with a request code hands its responses back to the screen that opened it, under
        // that code as the result code, with its request key among the extras.
        (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? Sheet)?.takeIf { it.requestCode != 0 }?.let {
            setResult(it.requestCode, Intent().putExtra(it.requestKey, true).putExtras(Bundle().apply { it.putResponses(this) }))
        }
        // super.finish is needed because finish is overridden to call back here. The (0, 0)
        // transition turns off the window animation, since the sheet has already animated itself
        // out.
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Safe to call repeatedly: a null job is skipped. It runs before each initSheet call and in
     * onDestroy.
     */
    fun cancelStateJob() {
        val job = stateJob

        if (job != null) {
            job.cancel()
            stateJob = null
        }
    }

    /**
     * darkContent true always picks onPrimaryColor. With false, that colour is used only when the
     * light flag was passed, otherwise darkStatusBarColor is used.
     */
    fun updateStatusBar(darkContent: Boolean) {
        val colorTokens = SemanticColors.INSTANCE
        val targetColor = if (darkContent) {
            colorTokens.onPrimaryColor()
        } else {
            // -110 means no flags were given; 8192 is the light status bar flag.
            val shouldForce = state.systemUiFlags != -110 && (state.systemUiFlags and 8192) == 8192
            if (shouldForce) {
                colorTokens.onPrimaryColor()
            } else {
                ColorTokens.darkStatusBarColor
            }
        }
        UiUtils.setLightStatusBar(this, targetColor)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        ActivityHelper.onAttach(this)
    }

    /**
     * Intent state is read before setContentView because heightMode picks the layout: -3 gives the
     * match layout, anything else gives wrap. Saved state is restored afterwards, so a recreated
     * activity keeps the layout chosen from the intent value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreState(intent.extras)
        val defaultWidth = state.heightMode
        val layoutRes = when (defaultWidth) {
            -3 -> R.layout.bazaar_activity_sheet_match
            else -> R.layout.bazaar_activity_sheet_wrap
        }
        setContentView(layoutRes)
        if (savedInstanceState != null) restoreState(savedInstanceState)

        val dimBackground = findViewById<View>(R.id.sheetDimBackground)!!
        dimBackground.background = ColorDrawable(SemanticColors.INSTANCE.backgroundColor())
        dimBackground.setOnClickListener(View.OnClickListener { onBackPressed() })

        findViewById<SheetLayout>(R.id.sheetLayout)!!.setCornerRadius(RadiusTokens.radius16.toInt())
        findViewById<SheetLayout>(R.id.sheetLayout)!!.addComponent2(headerLine, 0)
        findViewById<SheetLayout>(R.id.sheetLayout)!!.addComponent2(headerView, 0)
        headerLine.setVisibility2(View.GONE)
        headerView.setVisibility2(View.GONE)
        // The handle indicator is shown only when the hosted fragment is a Sheet and showIndicator
        // is set. Otherwise it is cleared to null.
        findViewById<SheetLayout>(R.id.sheetLayout)!!.indicator = if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) is Sheet && state.showIndicator) {
            SheetIndicator(this).also { it.updateState(DefaultComponentState) }.view
        } else {
            null
        }

        // Orientation is only requested below API 26. A value of 1 gives portrait, 2 gives
        // landscape, and anything else gives unspecified.
        if (SDK_INT < O) {
            requestedOrientation = when (state.orientation) {
                1 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                2 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
        if (SDK_INT >= M) {
            updateStatusBar(false)
        } else {
            val secondaryBackgroundColor = SemanticColors.INSTANCE.onPrimaryColor()
            if (SDK_INT >= M) {
                UiUtils.setStatusBarColor(this, secondaryBackgroundColor)
                UiUtils.setLightStatusBar(this, secondaryBackgroundColor)
            } else {
                // Below API 23 the status bar colour is derived here: white becomes gray80, dark
                // colours are kept, and other light colours are darkened to 60% brightness (HSV
                // value 1.0 becomes 0.6).
                val backColor = if (secondaryBackgroundColor == ColorTokens.systemWhite) {
                    ColorTokens.gray80
                } else if (!UiUtils.isLightColor(secondaryBackgroundColor)) {
                    secondaryBackgroundColor
                } else {
                    val hsv = FloatArray(3)
                    Color.colorToHSV(secondaryBackgroundColor, hsv)
                    hsv[2] *= 0.6f
                    Color.HSVToColor(hsv)
                }
                UiUtils.setStatusBarColor(this, backColor)
            }
        }

        // Debug overlay that shows the name of the current screen.
        findViewById<TextView>(R.id.debugScreenName)?.let { chip ->
            if (ThemeHolder.enabled) {
                chip.background = GradientDrawable().apply {
                    setColor(SemanticColors.INSTANCE.backgroundColor())
                    cornerRadius = RadiusTokens.radius4
                }
                chip.setTextColor(SemanticColors.INSTANCE.inverseTextColor())
                chip.visibility = View.VISIBLE
                chip.text = screenName(supportFragmentManager.findFragmentByTag(FRAGMENT_TAG))
            } else {
                chip.visibility = View.GONE
            }
        }

        // The layout is put in HIDDEN with its slide and state listeners attached before
        // initSheetDraggable runs. hideable is set on both the activity and the layout.
        if (state.mode == 1) {
            hideable = true
            with(findViewById<SheetLayout>(R.id.sheetLayout)!!) {
                hideable = true
                swipeToDismiss = true
                skipSheetPeek = false
                state = SheetLayoutBase.SheetState.HIDDEN
                onSlideListener = SheetSlideListener(this@SheetActivity, this)
                onStateChangeListener = SheetStateListener(this@SheetActivity)
            }
            cancelStateJob()
            initSheetDraggable()
        } else {
            // Prompt mode removes the container's coordinator behavior so it no longer drags. It
            // pins the container to the bottom and starts it fully transparent.
            findViewById<SheetLayout>(R.id.sheetLayout)!!.sheetContainer.setBehavior(null)
            val lp = findViewById<SheetLayout>(R.id.sheetLayout)!!.sheetContainer.layoutParams as? CoordinatorLayout.LayoutParams

            lp?.gravity = Gravity.BOTTOM
            findViewById<SheetLayout>(R.id.sheetLayout)!!.sheetContainer.alpha = 0f
            cancelStateJob()
            initSheetPrompt()
        }
    }

    /**
     * Uses the same "state" key that restoreState reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("state", state)
        super.onSaveInstanceState(outState)
    }

    /**
     * Any Exception thrown by the superclass's onStop is caught and dropped here.
     */
    override fun onStop() {
        try {
            super.onStop()
        } catch (_: Exception) {
        }
    }

    /**
     * dismissJob runs in GlobalScope, so cancelling this activity's MainScope with cancel() would
     * not stop it. That is why it is cancelled explicitly.
     */
    override fun onDestroy() {
        cancelStateJob()
        dismissJob?.cancel()
        dismissJob = null
        cancel()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
        // The status bar before the prompt sheet's dim and the dim colour it moves to.
        const val DEFAULT_STATUS_BAR_COLOR: Int = Color.TRANSPARENT
        const val TRANSPARENT_STATUS_BAR_COLOR: Int = Color.BLACK
        /**
         * Tag used to find the hosted fragment, which is cast to SheetHost for back presses and to
         * Sheet for the result and the indicator.
         */
        private const val FRAGMENT_TAG = "fragmentTag"
    }
}
