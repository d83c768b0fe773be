/*
 * Reads the device advertising ID from Google Play services in the caller's scope context. It
 * keeps the latest info object in a field and returns an empty string when the lookup fails or ad
 * tracking is limited.
 */
package app.tracker.advertising

import android.content.Context
import adstorage.AdvertisingStorage as TrackerStorage
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class AdvertisingIdProvider(
        @JvmField val context: Context,
        @JvmField var storage: TrackerStorage?
) {

    suspend fun fetchAdvertisingId(scope: CoroutineScope): String {
        advertisingIdInfo = withContext(scope.coroutineContext) {
            try {
                AdvertisingIdClient.getAdvertisingIdInfo(context)
            } catch (e: Exception) {
                null
            }
        }

        return withContext(scope.coroutineContext) {
            advertisingIdInfo?.takeIf { !it.isLimitAdTrackingEnabled }?.id.orEmpty()
        }
    }

    /**
     * Overwritten on every fetch, so a failed lookup resets it to null.
     */
    @JvmField var advertisingIdInfo: AdvertisingIdClient.Info? = null

    companion object {

        @JvmField
        var instance: AdvertisingIdProvider? = null

    }
}
