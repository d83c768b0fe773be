/*
 * Exposes methods that page JavaScript can call through @JavascriptInterface, and turns each call
 * into work on the BrowserScreen. Most methods pass runOnActivity either a fixed action object or
 * a lambda. Calls that carry data take a JSON string, parse it with the one shared Gson and write
 * the result into the screen's toolbarState or menuConfig. The options menu is then invalidated so
 * that it is rebuilt from the new values.
 */
package com.rensavan.android.lib.browser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.JavascriptInterface
import com.quadenex.android.R
import com.google.gson.Gson

public open class BrowserJsInterface<A : BrowserScreen<*>>(
    screen: A,
) : AbstractBrowserJsBridge<A>(screen) {
    /**
     * lazyOf wraps a value that already exists, so Gson is built together with the bridge rather
     * than on first use.
     */
    private val gson: Gson by lazyOf(Gson())

    @JavascriptInterface
    public fun setWebPageFullyLoaded() {
        // notify every registered page-loaded listener
        for (listener in BrowserListeners.pageLoadedListeners) {
            listener()
        }
    }

    @JavascriptInterface
    public fun back() {
        runOnActivity(BackAction)
    }

    @JavascriptInterface
    public fun close() {
        runOnActivity(CloseAction)
    }

    @JavascriptInterface
    public fun deviceBack() {
        runOnActivity(DeviceBackAction)
    }

    @JavascriptInterface
    public fun enableHackyWayToSolveScrollingUpIssue(enabled: Boolean) {
        runOnActivity(ScrollFixAction(enabled))
    }

    /**
     * Delegates to topBack, so it ends in handleBackNavigation, the same as back.
     */
    @JavascriptInterface
    public fun home() {
        topBack()
    }

    @JavascriptInterface
    public fun print() {
        runOnActivity(PrintAction)
    }

    @JavascriptInterface
    public fun setDeviceBar(json: String) {
        runOnActivity { screen ->
            screen.toolbarState = gson.fromJson(json, DeviceBarParams::class.java)
            screen.invalidateOptionsMenu()
        }
    }

    @JavascriptInterface
    public fun setResult(json: String) {
        runOnActivity(SetResultAction(json))
    }

    /**
     * Only the page's menus list is kept. Each entry becomes a right-hand button with its label,
     * click handler and icon URL, and the other ToolbarConfig arguments are null, null and 6.
     */
    @JavascriptInterface
    public fun setToolbar(json: String) {
        runOnActivity { screen ->
            val menuConfig = ToolbarConfig(
                gson.fromJson(json, BrowserMenu::class.java).menus.map {
                    ToolbarConfig.RightButton(
                        it.label,
                        it.onClick,
                        it.iconUrl,
                    )
                }, null, null, 6,
            )
            screen.menuConfig = menuConfig
            screen.invalidateOptionsMenu()
        }
    }

    /**
     * Unlike setToolbar, this reads the JSON directly as a whole ToolbarConfig. It recomputes
     * toolbar visibility and resets the home icon with null before the menu is rebuilt.
     */
    @JavascriptInterface
    public fun setTopBar(json: String) {
        runOnActivity { screen ->
            val menuConfig = gson.fromJson(json, ToolbarConfig::class.java)
            screen.menuConfig = menuConfig
            screen.updateToolbarVisibility()
            screen.setHomeIcon(null)
            screen.invalidateOptionsMenu()
        }
    }

    /**
     * Builds a plain-text ACTION_SEND intent from the parsed text field. It wraps the intent in a
     * chooser with no title, so the user picks the receiving app each time.
     */
    @JavascriptInterface
    public fun shareText(json: String) {
        runOnActivity { screen ->
            val textConfig = gson.fromJson(json, TextConfig::class.java)

            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, textConfig.text)
            sendIntent.type = "text/plain"
            screen.startActivity(Intent.createChooser(sendIntent, null))
        }
    }

    @JavascriptInterface
    public fun topBack() {
        runOnActivity(TopBackAction)
    }

    /**
     * BackAction and TopBackAction both call handleBackNavigation, so back, home and topBack
     * behave alike. DeviceBackAction calls navigateBack instead.
     */
    private object BackAction : (BrowserScreen<*>) -> Unit {
        override operator fun invoke(screen: BrowserScreen<*>) {
            screen.handleBackNavigation()
        }
    }

    private object CloseAction : (BrowserScreen<*>) -> Unit {
        override operator fun invoke(screen: BrowserScreen<*>) {
            screen.finish()
        }
    }

    private object DeviceBackAction : (BrowserScreen<*>) -> Unit {
        override operator fun invoke(screen: BrowserScreen<*>) {
            screen.navigateBack()
        }
    }

    /**
     * A class rather than an object, because each call carries its own enabled flag. The flag is
     * stored on the screen before applyTopLayoutListener is called.
     */
    private class ScrollFixAction(private val enabled: Boolean) : (BrowserScreen<*>) -> Unit {
        override operator fun invoke(screen: BrowserScreen<*>) {
            screen.topLayoutEnabled = enabled
            screen.applyTopLayoutListener()
        }
    }

    private object PrintAction : (BrowserScreen<*>) -> Unit {
        override operator fun invoke(screen: BrowserScreen<*>) {
            val printManager = screen.getSystemService(Context.PRINT_SERVICE) as PrintManager
            // Prints the WebView found under R.id.browserView with default print attributes.
            // "DocumentPrint" names the document and "DocumentJob" names the print job.
            val printAdapter = screen.findViewById<BrowserView>(R.id.browserView).createPrintDocumentAdapter("DocumentPrint")
            val jobName = "DocumentJob"
            printManager.print(jobName, printAdapter,
                PrintAttributes.Builder().build())
        }
    }

    /**
     * Hands the raw JSON string back unparsed, under the "result" extra with RESULT_OK. The caller
     * receives it when the screen finishes.
     */
    private class SetResultAction(private val json: String) : (BrowserScreen<*>) -> Unit {
        override operator fun invoke(screen: BrowserScreen<*>) {
            val result = Intent()
            result.putExtra("result", json)
            screen.setResult(Activity.RESULT_OK, result)
        }
    }

    private object TopBackAction : (BrowserScreen<*>) -> Unit {
        override operator fun invoke(screen: BrowserScreen<*>) {
            screen.handleBackNavigation()
        }
    }
}
