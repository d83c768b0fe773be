/*
 * Turns caller-built event maps into analytics records, adds device, install and, in debug mode,
 * app identifiers, then either stores each record for a scheduled upload or sends it at once.
 * Callers build a map with createEvent, add keys and pass it to sendEvent, which does all the work
 * in a launched coroutine. Identity lives in shared state: a per-install uuid in the "td_sdk_info"
 * preferences, copied once into SdkIdentity.uuid, and a device id that falls back to
 * PreferencesHolder's app id. The fields are gathered in a TrackingPayload, turned into a map
 * through Gson and merged over the caller's keys.
 */
package app.tracker

import android.content.Context
import android.provider.Settings
import app.eventbus.LogLevel2 as LogLevel
import app.eventbus.TrackerBase
import app.eventbus.TrackerLogger
import app.events.EventEntity
import app.gson.GsonConfig
import app.gson.PreferencesHolder
import app.analytics2.HashMapTypeToken as EventMapTypeToken
import app.analytics2.EventSerializer
import app.tracker.advertising.SdkIdentity
import app.tracker.scheduler.EventTrackerScheduler
import kotlinx.coroutines.launch
import tracker.EventTrackerRepository
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

class EventTracker(
    wContext: TrackerLogger = TrackerLogger("EventTracker", LogLevel.DEFAULT),
    val eventTrackerRepository: EventTrackerRepository = EventTrackerRepository.Companion.repository.value,
    val workerManager: EventTrackerScheduler = EventTrackerScheduler(null, 1)
) : TrackerBase(wContext) {

    val screenReferrerKey = "apps_screen_referrer"
    @JvmField val appEventsTable = "app_events"
    var enabled: Boolean = false
    var debug: Boolean = false
    var retryCount: Int = 0
    var sdkName: String? = null
    var sdkVersion: String? = null
    var stringParams: HashMap<String, String> = HashMap()
    @JvmField var pixelParams: HashMap<String, String> = HashMap()
    @JvmField var attributes: HashMap<String, Any> = HashMap()
    @JvmField var pendingCount: Int = 0
    /** The screen being tracked now and the one before it (BmoneyTracker.trackScreen). */
    var currentReferrer: String? = null

    /** The current referrer, as the home screen reads it before tracking its own view. */
    val referrer: String? get() = currentReferrer
    var previousReferrer: String? = null

    companion object {
        /**
         * One shared tracker, built on first access with the default dependencies.
         */
        val instance by lazy { EventTracker() }
        /**
         * Its length decides whether a pixel event may skip the stored queue.
         */
        var queuedData = ""
    }

    /**
     * sendEvent reads the "event" key first as the event name.
     */
    fun createEvent(eventName: String): HashMap<String, Any> {
        return HashMap<String, Any>().apply { this["event"] = eventName }
    }

    /** [createEvent] under the name the app's tracker calls it by. */
    fun createEventMap(eventName: String): HashMap<String, Any> = createEvent(eventName)

    /**
     * When the repository reports its data not ready, the launched block ends without saving or
     * sending anything.
     */
    fun sendEvent(tableName: String, event: HashMap<String, Any>, sdk: String) {
        launch {
            if (event["event"] == null) {
                event["event"] = tableName
            }
            val isNotDebug = !eventTrackerRepository.isDebugMode()
            if (eventTrackerRepository.isDataReady()) {
                val trackerSdk: String = sdk
                val adId = eventTrackerRepository.getTrackerId()
                val data = eventTrackerRepository.getData()
                val context = data.getContext()
                val prefs = context.getSharedPreferences("td_sdk_info", Context.MODE_PRIVATE)
                // The lock makes reading and creating the per-install uuid one step, so two
                // concurrent events cannot each store a different id.
                val sdkUuid = synchronized(SdkIdentity.instance) { prefs.getString(
                    "uuid",
                    null
                ) ?: UUID.randomUUID().toString().also { prefs.edit().putString("uuid", it).apply() } }
                var appDeviceId = Settings.Secure.getString(PreferencesHolder.getContext().contentResolver,
                    Settings.Secure.ANDROID_ID)
                // fall back to the stored id, or a fresh one, when the device has no android id
                if (appDeviceId == null || appDeviceId.isBlank()) {
                    val appId = PreferencesHolder.getAppId()
                    appDeviceId = if (appId.isBlank()) UUID.randomUUID().toString().also { PreferencesHolder.reportKey(it) } else appId
                }
                // Only the first non-null uuid is kept, so later preference values never replace
                // it.
                SdkIdentity.uuid ?: run { SdkIdentity.uuid = sdkUuid }
                val visible = (event["visible"] ?: false) as Boolean
                var eventName = ""

                // The name comes from "event", else from "evn". For example, {event: "", evn:
                // "open"} gives open; when both are empty it stays "".
                if (event.containsKey("event") && event["event"].toString().isNotEmpty()) {
                    eventName = event["event"].toString()
                }
                else {
                    if (event.containsKey("evn") && event["evn"].toString().isNotEmpty()) {
                        eventName = event["evn"].toString()
                    }
                }
                event.remove("event")
                val isPixel = (event["is_pixel"] as Boolean? ?: false)
                // pixel events skip the queue while the queued data is still small
                val sendPixel = isPixel && queuedData.length < 5120
                event.remove("is_pixel")
                // In debug mode the session timeout goes out in base 36, so 1800 becomes "1e0";
                // otherwise the field is "-".
                val timeout: String =
                    if (data.isDebug()) data.getSessionTimeout().toString(36) else "-"

                val baseUrlString = if (data.isDebug()) {
                    val baseUrl = data.getBaseUrl()
                    if (baseUrl.isBlank()) "" else {
                        try {
                            val md = MessageDigest.getInstance("SHA-256")
                            md.reset()
                            val digest: ByteArray = md.digest(baseUrl.toByteArray())
                            // The hex width is twice the digest length, so a 32-byte SHA-256 gives
                            // %064X and leading zero bytes are kept. BigInteger(1, …) keeps the
                            // value positive.
                            String.format("%0" + (digest.size * 2) + "X", BigInteger(1, digest))
                        } catch (ignored: NoSuchAlgorithmException) {
                            ""
                        }
                    }
                } else {
                    "-"
                }
                val appToken = if (data.isDebug()) data.getAppToken() else "-"
                val uuid = SdkIdentity.uuid.takeIf { !it.isNullOrEmpty() } ?: "-"
                val params = TrackingPayload(
                    eventName,
                    trackerSdk,
                    timeout,
                    baseUrlString,
                    appToken,
                    appDeviceId,
                    uuid,
                    visible,
                    null, data.getVersionCode().toString(), null, 0L, null, null, null, null, null, -1, null, null,
                    adId, 917248
                )
                // The JSON round trip turns the payload into a plain map keyed by the field names
                // Gson writes.
                val json = (EventSerializer.jsonParser.value as com.google.gson.Gson).toJson(params)
                val fullMap: HashMap<String, Any> =
                    (EventSerializer.jsonParser.value as com.google.gson.Gson).fromJson(json, EventMapTypeToken().type)
                if (!fullMap.contains("t")) {
                    fullMap["t"] = System.currentTimeMillis()
                } else if (fullMap["t"] is Double) {
                    val ms = (fullMap["t"] as Double).toLong()
                    fullMap["t"] = ms
                }
                // Payload keys overwrite any caller key of the same name.
                event.putAll(fullMap)
                // Outside debug mode, and when the event is not an eligible pixel, it is stored
                // and a one-time worker is queued. Otherwise it is sent at once without being
                // stored.
                if (isNotDebug && !sendPixel) {
                    eventTrackerRepository.saveEvent(EventEntity(GsonConfig.gson.toJson(event)))
                    workerManager.enqueueOneTimeWorkRequest()
                } else {
                    if (sendPixel) {
                        event.remove("is_pixel")
                    }
                    workerManager.sendDirect(EventEntity(GsonConfig.gson.toJson(event)))
                }
            }
        }
    }
}
