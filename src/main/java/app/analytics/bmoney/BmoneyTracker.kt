/*
 * Records analytics events and screen views through an EventTracker, sending each as a map with
 * the "treasuredata" argument. A ScreenTrackable set through setState, bindState or the
 * assignState setter gives the referrer for the referrer-based events, so one of them must run
 * before trackWithReferrer; until then the uninitialized-property exception is caught and reported
 * and nothing is sent. trackScreen keeps the tracker's currentReferrer and previousReferrer chain,
 * which the referrer-less trackEvent later reads to fill "referrer". The named track methods each
 * fix a table name and hand off to trackWithReferrer or trackEvent.
 */
package app.analytics.bmoney

import android.net.Uri
import app.tracker.EventTracker
import com.rensavan.android.lib.core.util.logMessage
import com.rensavan.android.lib.core.util.reportMessage
import java.util.regex.Pattern
import app.analytics2.ScreenTrackingAction
import app.analytics2.TrackingUrls

class BmoneyTracker(@JvmField val eventTracker: EventTracker) {

    /**
     * The setter is renamed to assignState for the JVM because setState(ScreenTrackable) below has
     * the same signature as the default setter and the two would clash.
     */
    @set:JvmName("assignState") lateinit var state: ScreenTrackable

    /**
     * Must run before trackWithReferrer, which reads this lateinit property.
     */
    fun setState(state: ScreenTrackable) {
        this.state = state
    }

    /** setState, trackScreen and eventTracker under the names the home screen uses. */
    fun bindState(state: ScreenTrackable) = setState(state)

    fun trackNativeScreenView(currentScreen: String) = trackScreen(currentScreen)

    /** trackScreen under the name the checkout summary sheet reports its screen by. */
    fun track(currentScreen: String) = trackScreen(currentScreen)

    /**
     * Same object as eventTracker, exposed as a Kotlin property.
     */
    val tracker: EventTracker get() = eventTracker

    /**
     * Like the other single-table methods that use trackWithReferrer, this sends only when the
     * state's referrer is not blank.
     */
    fun trackDirectCashback(source: TrackingEvent) {
        trackWithReferrer(
            "bmoney_direct_cashback",
            source
        )
    }

    fun trackKyc(source: TrackingEvent) {
        trackWithReferrer(
            "bmoney_kyc",
            source
        )
    }

    fun trackRedemption(source: TrackingEvent) {
        trackWithReferrer(
            "bmoney_redemption",
            source
        )
    }

    /**
     * Goes through trackEvent, not trackWithReferrer, so it needs no state and takes its referrer
     * from the tracker; "product" is added only when non-null.
     */
    fun trackSwitching(source: TrackingEvent, product: String? = null) {
        val params = HashMap<String, Any>()

        if (product != null) {
            params["product"] = product
        }

        trackEvent(
            "bmoney_switching",
            source,
            params
        )
    }

    fun trackUndangTeman(source: TrackingEvent) {
        trackWithReferrer(
            "bmoney_undang_teman",
            source
        )
    }

    fun trackRegister(source: TrackingEvent) {
        trackWithReferrer(
            "bmoney_register",
            source
        )
    }

    fun trackSubscription(source: TrackingEvent) {
        trackWithReferrer(
            "bmoney_subscription",
            source
        )
    }

    /** The checkout's pay tap, with the chosen payment method and voucher code (blank when none). */
    fun subscription(paymentMethod: String?, voucherCode: String?) {
        // Null values become blank strings, so both keys are always present in the event.
        trackWithReferrer(
            "bmoney_subscription",
            TrackingEvent.SubsPayEvent.INSTANCE,
            hashMapOf("payment_method" to paymentMethod.orEmpty(), "voucher_code" to voucherCode.orEmpty())
        )
    }

    /**
     * Reading state before any setter has run throws UninitializedPropertyAccessException, caught
     * below, and the event is dropped; a blank referrer from the state also sends nothing.
     */
    fun trackWithReferrer(tableName: String, source: TrackingEvent, params: HashMap<String, Any>? = null) {
        try {
            val referrer = state.getReferrerScreen()

            if (referrer.isNotBlank()) {
                val currentTable = eventTracker.appEventsTable
                trackEvent(
                    currentTable,
                    tableName,
                    source,
                    referrer,
                    params
                )
            }
        } catch (e: UninitializedPropertyAccessException) {
            reportMessage("Please call init function first", null)
        }
    }

    /**
     * Same as trackWithReferrer with a fixed table, except the caller supplies the referrer, so no
     * state is needed and no extra params are sent.
     */
    fun trackRedemptionReferrer(source: TrackingEvent, referrer: String) {
        try {
            if (referrer.isNotBlank()) {
                val currentTable = eventTracker.appEventsTable
                trackEvent(
                    currentTable,
                    "bmoney_redemption",
                    source,
                    referrer
                )
            }
        } catch (e: UninitializedPropertyAccessException) {
            reportMessage("Please call init function first", null)
        }
    }

    /**
     * Skips everything, even the referrer update, when the screen repeats the current referrer;
     * otherwise it builds a "source" parameter from the old referrer, moves the referrer chain
     * forward and sends a screen event.
     */
    public fun trackScreen(currentScreen: String) {

        val screenTrackingAction = ScreenTrackingAction(eventTracker, currentScreen)

        var currentReferrer: String?
        var screenToTrack = currentScreen
        var isAccess = false

        // A screen that matches the current referrer, apart from its "source" parameter, is not tracked again
        eventTracker.currentReferrer?.let {
            val uri = Uri.parse(currentScreen)
            val pathToTrack = uri?.path

            val mightBeOutsideReferrerUri = Uri.parse(it)
            if (mightBeOutsideReferrerUri?.path == pathToTrack) {
                // Null query is treated as an empty string, so two query-less URIs compare equal.
                val queryToTrack = uri?.query.orEmpty()
                val referrerQuery = mightBeOutsideReferrerUri?.query.orEmpty()

                val source = if (referrerQuery.isNotEmpty()) {
                    TrackingUrls.stripQueryParam(referrerQuery,
                        "source"
                    )
                } else {
                    referrerQuery
                }

                // The current screen's whole query must equal the referrer's query without its
                // "source" parameter; with an empty referrer query both sides must be empty.
                if (source == queryToTrack) {
                    val fragmentToTrack = uri?.fragment.orEmpty()
                    val referrerFragment = mightBeOutsideReferrerUri?.fragment.orEmpty()

                    val hashSource = if (referrerFragment.isNotEmpty()) {
                        TrackingUrls.stripQueryParam(referrerFragment,
                            "source"
                        )
                    } else {
                        referrerFragment
                    }

                    // True only when paths, queries and fragments all match; it makes the block
                    // below and both sends skip.
                    isAccess = hashSource == fragmentToTrack
                }
            }
        }

        if (!isAccess) {
            // Saved before currentReferrer is overwritten further down, so the screen event can
            // report it.
            eventTracker.previousReferrer = eventTracker.currentReferrer

            val referrer = eventTracker.currentReferrer.orEmpty()
            // Keeps the part before the first "?" without a trailing slash: "/home/?tab=1" gives
            // "/home". For "?x" the first part is blank, so the fallback below keeps "?x"; an
            // empty referrer ends as "".
            currentReferrer = referrer.split(
                Pattern.compile("\\?")
            ).dropLastWhile { it.isEmpty() }.toTypedArray().getOrNull(0)
                ?.takeIf { it.isNotBlank() }?.removeSuffix("/")

            if (currentReferrer == null) {
                currentReferrer = referrer.takeIf { it.isNotBlank() }?.removeSuffix(
                    "/"
                ).orEmpty()
            }

            // The string params are appended only while retries remain
            if (eventTracker.debug) {
                val queryCurrentParam = eventTracker.stringParams.isNotEmpty()
                val stringQueryCurrentParams = eventTracker.stringParams.toList().joinToString("&") { (key, value) ->
                    "$key=$value"
                }

                // Each call spends one retry; at zero or below, debug turns off and stringParams
                // is cleared, but this call still appends the params captured above.
                eventTracker.retryCount = eventTracker.retryCount - 1
                eventTracker.debug = eventTracker.retryCount > 0
                if (!eventTracker.debug) eventTracker.stringParams = hashMapOf()

                val query = if (queryCurrentParam) "&$stringQueryCurrentParams" else null
                query?.let {
                    currentReferrer += it
                }
            }

            // pendingCount is not changed here, so pixelParams are appended on every call while it
            // stays positive.
            if (eventTracker.pendingCount > 0) {
                val stringQueryPixelParams = "&" + eventTracker.pixelParams.toList().joinToString("&") { (key, value) ->
                    "$key=$value"
                }

                val queryPixelParam = eventTracker.pixelParams.isNotEmpty()
                val pixelQuery = if (queryPixelParam) stringQueryPixelParams else null
                pixelQuery?.let { currentReferrer += it }
            }

            // Example: screen "/search?search_type=a" with referrer
            // "/home&search_type=b&view_mode=c" gives "/search?search_type=a&source=/home"; a
            // screen with no "?" gets "?source=".
            if (currentReferrer.orEmpty().isNotEmpty()) {
                // Search screens drop the search type and view mode from the referrer source
                val referrerSource = if (currentScreen.contains("search_type=")) {
                    currentReferrer.orEmpty().substringBefore("&search_type=").substringBefore("&view_mode=")
                } else {
                    currentReferrer.orEmpty()
                }
                screenToTrack = currentScreen + (if (currentScreen.contains(
                        "?"
                    )
                ) "&" else "?") + "source=" + referrerSource
            }

            // A set enabled flag is turned into debug once, so the next call appends stringParams.
            if (eventTracker.enabled) {
                eventTracker.debug = true
                eventTracker.enabled = false
            }

            // The stored referrer keeps its "source" parameter, which the next call's comparison
            // accounts for.
            eventTracker.currentReferrer = screenToTrack
            // The action was built with the screen as passed in, before "source" was appended.
            screenTrackingAction.invoke()

            val screenParams = hashMapOf(
                "screen" to (eventTracker.currentReferrer ?: ""),
                "referrer" to (eventTracker.previousReferrer ?: ""),
                "session_id" to ""
            )
            // Screen events go to screenReferrerKey rather than appEventsTable, and session_id is
            // sent blank.
            val screenTable = eventTracker.screenReferrerKey
            val data = eventTracker.createEventMap(screenTable)
            data.putAll(screenParams)
            eventTracker.sendEvent(screenTable, data, "treasuredata")
        }
    }

    /**
     * Send event with parameters
     *
     * @param tableName name of the tracking table.
     * @param source Source and action of the user's event.
     * @param params Other parameters associated with the user's event.
     */
    fun trackEvent(tableName: String, source: TrackingEvent, params: HashMap<String, Any>?) {
        // tableName here is the event name given to createEventMap; the event itself goes to
        // appEventsTable. The exception is only logged here, unlike the reportMessage calls above.
        try {
            val currentTable = eventTracker.appEventsTable
            trackEvent(
                currentTable,
                tableName,
                source,
                params
            )
        } catch (e: UninitializedPropertyAccessException) {
            logMessage("Please call init function first")
        }
    }

    /**
     * Params are added after source and action and can replace them; referrer is put last,
     * preferring previousReferrer over currentReferrer, and is left out when currentReferrer is
     * null.
     */
    private fun trackEvent(currentTable: String, tableName: String, source: TrackingEvent, params: HashMap<String, Any>? = null) {
        val data = eventTracker.createEventMap(tableName).apply {
            put("source", source.name)
            put("action", source.label)

            params?.let {
                putAll(it)
            }

            eventTracker.currentReferrer?.let {
                put("referrer", eventTracker.previousReferrer ?: it)
            }
        }

        eventTracker.sendEvent(currentTable, data, "treasuredata")
    }

    /**
     * The params argument, when given, is added to the event map here.
     */
    private fun trackEvent(currentTable: String, tableName: String, source: TrackingEvent, referrer: String, params: HashMap<String, Any>? = null) {
        // Referrer, source and action are put first, so same-named keys in params replace them.
        val data = eventTracker.createEventMap(tableName).apply {
            put("referrer", referrer)
            put("source", source.name)
            put("action", source.label)

            params?.let {
                putAll(it)
            }
        }

        eventTracker.sendEvent(currentTable, data, "treasuredata")
    }
}
