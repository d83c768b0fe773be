/*
 * For each item received from the expirableResponse channel, regardless of its value, rebuilds the
 * default, preproduction and glimpse API clients against their fixed base URLs, consuming until
 * the channel closes.
 */
package tracker2

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

internal suspend fun ApiTracker.apiTrackerCoroutine() {
    (`expirableResponse$delegate`.value as ReceiveChannel<*>).consumeEach {
        defaultApi = this.createApi(
            "https://t.shop.example/",
            EventApi::class.java
        )

        preprodApi = this.createApi(
            "https://tracker.preproduction.shop.example/",
            EventApi::class.java
        )

        glimpseApi = this.createApi(
            "https://glimpse.shop.example/",
            GlimpseApi::class.java
        )
    }
}
