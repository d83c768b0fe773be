/*
 * Configures the Braze SDK for the app and ties it to the activity, session and push events that
 * arrive through LifecycleListener. onNetworkStatusChanged does the setup: it builds a
 * BrazeConfig, registers Braze's activity callbacks once, subscribes the in-app message manager,
 * fetches the advertising ID in the background and installs this object as the notification
 * factory. After that, onActivityResumed and onActivityPaused attach the in-app message manager to
 * each activity and detach it again, and pause also hands over the listener stored by
 * onMessageReceived. Push payloads pass through createNotification, which tags each notification
 * with a group and may post a group summary. The single shared instance comes from the companion,
 * whose two fields must be set first.
 */
package app.analytics

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.appboy.Appboy
import com.appboy.IAppboyNotificationFactory
import com.appboy.configuration.AppboyConfigurationProvider
import com.appboy.models.push.BrazeNotificationPayload
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.support.BrazeLogger
import app.di.AppComponent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.braze.ui.inappmessage.InAppMessageManager
import app.startup2.EventGroup
import androidx.core.app.NotificationCompat

internal class BrazeManager(
    @JvmField val context: Application,
    private val logHandler: (name: String, type: String, args: HashMap<String, Any?>) -> Unit
) : LifecycleListener, IAppboyNotificationFactory {

    companion object {
        /**
         * Both fields must be assigned before instance is first read, or the lazy block below
         * throws UninitializedPropertyAccessException.
         */
        internal lateinit var application: Application
        internal lateinit var logger: (name: String, type: String, args: HashMap<String, Any?>) -> Unit

        /**
         * Built on first read. Kotlin's default lazy is synchronized, so concurrent first reads
         * still get a single BrazeManager.
         */
        @get:JvmName("lazyInstance") val instance: LifecycleListener by lazy { BrazeManager(application, logger) }

        /** The instance, as the home screen's presenter asks for it. */
        fun getInstance(): LifecycleListener = instance
    }

    /**
     * Stored by onMessageReceived and applied only on the next onActivityPaused. While it is null,
     * pause leaves the manager's listener as it is.
     */
    private var listener: com.braze.ui.inappmessage.InAppListener? = null

    private var lifecycleCallbacksRegistered = false

    /**
     * Lazy, so Braze is fetched on first use. This also keeps brazeProvider, which is initialised
     * on a later line, from being read while it is still unset.
     */
    val braze: Braze by lazy { brazeProvider() }

    private val brazeProvider: () -> Braze = {
        Braze.getInstance(context)
    }

    /**
     * Sends the device's advertising ID and its limit-ad-tracking flag to Braze. The Play services
     * call blocks; any exception from it or from Braze is dropped.
     */
    private fun setGoogleAdvertisingId() {
        try {
            // Runs inside the GlobalScope coroutine started by onNetworkStatusChanged, so the
            // blocking lookup stays off the caller's thread.
            val info = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context)
            braze.setGoogleAdvertisingId(info.id, info.isLimitAdTrackingEnabled)
        } catch (unused: Exception) {
        }
    }

    /**
     * Resolved at construction, and the cast throws if the component isn't an AppComponent. Its
     * grouping flag gates the summaries in createNotification.
     */
    private val neoAnalytics = (BMoneyApplication.appComponent as AppComponent).provideMapperWrapper()

    /**
     * Every call repeats the whole setup with the key chosen by the flag. It subscribes again,
     * fetches the advertising ID again and installs the factory again; only the lifecycle
     * callbacks are guarded.
     */
    override fun onNetworkStatusChanged(isNetworkConnected: Boolean) {
        BrazeLogger.setLogLevel(
            if (isNetworkConnected) {
                Log.DEBUG
            } else {
                Log.VERBOSE
            }
        )

        val brazeAPIKey = if (isNetworkConnected) {
            "BRAZE_API_KEY_PLACEHOLDER_1"
        } else {
            "BRAZE_API_KEY_PLACEHOLDER_2"
        }

        // getIdentifier returns 0 when no mipmap ic_launcher exists, and getResourceEntryName(0)
        // then throws Resources.NotFoundException.
        val brazeConfig = BrazeConfig.Builder()
                .setApiKey(brazeAPIKey)
                .setCustomEndpoint("sdk.iad-06.braze.com")
                .setIsFirebaseCloudMessagingRegistrationEnabled(true)
                .setHandlePushDeepLinksAutomatically(true)
                .setFirebaseCloudMessagingSenderIdKey("FCM_SENDER_ID_PLACEHOLDER")
                .setSessionTimeout(60)
                .setSmallNotificationIcon(
                        context.resources
                                .getResourceEntryName(R.drawable.ic_bmoney_notification)
                )
                .setLargeNotificationIcon(
                        context.resources
                                .getResourceEntryName(
                                        context.resources
                                                .getIdentifier(
                                                        "ic_launcher",
                                                        "mipmap",
                                                        context.packageName
                                                )
                                )
                )
                .setDefaultNotificationAccentColor(Color.parseColor("#003CEB"))
                .setIsLocationCollectionEnabled(true)
                .setPushHtmlRenderingEnabled(true).build()

        Appboy.configure(context, brazeConfig)

        // Registered only on the first call; later network changes reuse the same callback.
        if (!lifecycleCallbacksRegistered) {
            lifecycleCallbacksRegistered = true
            context.registerActivityLifecycleCallbacks(
                    com.braze.BrazeLifecycleCallbacks(
                            true,
                            false
                    )
            )
        }

        getInAppMessageManager().subscribe(
                context
        )

        GlobalScope.launch { setGoogleAdvertisingId() }

        Appboy.setCustomAppboyNotificationFactory(this)

        // Channels exist from API 26 onward. The group summary in createNotification is posted to
        // this same channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    "bmoney_android",
                    "Acme Walletly",
                    NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = "default channel"
            }

            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .also { notificationManager ->
                        if (!notificationManager.notificationChannels.contains(channel)) {
                            notificationManager.createNotificationChannel(channel)
                        }
                    }
        }
    }

    /**
     * Encodes the value in base 36 to form the user id: 100 becomes "2s" and 36 becomes "10". Zero
     * or a negative value passes an empty string.
     */
    override fun onSessionDurationElapsed(sessionElapsed: Long) {
        braze.changeUser(
                if (sessionElapsed > 0) {
                    sessionElapsed.toString(Character.MAX_RADIX)
                } else {
                    ""
                }
        )
    }

    /**
     * Older overload. It returns a blank Notification and does not read its arguments.
     */
    override fun createNotification(
        appboyConfigurationProvider: AppboyConfigurationProvider?,
        context: Context?,
        extras: Bundle?,
        msgExtras: Bundle?
    ) = Notification()

    /**
     * Missing extras or a missing key give an empty group. The empty group is still passed to
     * setGroup, but it never triggers a summary. If Braze's builder returns null, the result falls
     * through to a blank Notification.
     */
    override fun createNotification(brazeNotificationPayload: BrazeNotificationPayload): Notification {
        val group = brazeNotificationPayload.appboyExtras
            ?.let { extras ->
                extras.getString(EventGroup.GROUP.key).orEmpty()
            }
            .orEmpty()

        return com.braze.push.PushNotificationBuilder
            .populateNotificationBuilder(brazeNotificationPayload)
            ?.apply {
                setGroup(group)
            }
            ?.run {
                // A summary is posted once three active notifications share the group.
                val shouldNotify = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The notification being built isn't shown yet, so when three earlier ones are
                    // active the summary goes out alongside the fourth. contains is a substring
                    // test on the system's group key, so a group "a" also counts keys that hold
                    // "ab".
                    neoAnalytics.isBrazeNotificationGroupingEnabled() && group.isNotEmpty()
                            && (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                        .activeNotifications
                        .filter { it.groupKey.contains(group) }
                        .size == 3
                } else {
                    false
                }

                if (shouldNotify && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val notificationManagerIds: List<Int> =
                        notificationManager.activeNotifications.map { it.id }

                    // Picks the lowest id from 100 upward that no shown notification uses: with 7,
                    // 100 and 101 active, the summary gets 102.
                    val newNotificationId = generateSequence(100) { it + 1 }
                        .first { !notificationManagerIds.contains(it) }

                    NotificationCompat.Builder(context, "bmoney_android")
                        .apply {
                            setContentTitle("Walletly")
                            setContentText("Walletly")
                            setSmallIcon(R.drawable.ic_bmoney_notification)
                            setColor(Color.parseColor("#003CEB"))
                            setGroup(group)
                            setGroupSummary(true)
                            setAutoCancel(true)
                        }
                        .let { notitificationBuilder ->
                            notificationManager.notify(
                                newNotificationId,
                                notitificationBuilder.build()
                            )
                        }
                }

                // The grouped notification goes back to Braze to post; the summary was already
                // posted directly above.
                build()
            }
            ?: Notification()
    }

    /**
     * A null activity fails the cast and throws. Each pause detaches the manager from this
     * activity and then reapplies any stored listener.
     */
    override fun onActivityPaused(activity: Activity?) {
        getInAppMessageManager().unregister((activity as Activity))

        listener?.let {
            val inAppMessageManager: InAppMessageManager = getInAppMessageManager()
            BrazeLogger.d(InAppMessageManager.TAG, "Custom InAppMessageManagerListener set")
            inAppMessageManager.setListener(it)
        }
    }

    override fun onMessageReceived(listener: com.braze.ui.inappmessage.InAppListener) {
        this.listener = listener
    }

    /**
     * Attaches the singleton in-app message manager to the resumed activity; as in pause, a null
     * activity throws.
     */
    override fun onActivityResumed(activity: Activity?) {
        getInAppMessageManager().register((activity as Activity))
    }

    private fun getInAppMessageManager() = InAppMessageManager.getInstance()

}
