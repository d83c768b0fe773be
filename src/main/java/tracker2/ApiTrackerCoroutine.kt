package tracker2

import kotlinx.coroutines.channels.consumeEach

internal suspend fun ApiTracker.apiTrackerCoroutine() {
    // Rebuilds all three APIs for each client received. The call returns only when the channel
    // closes.
    clientLazy.value.consumeEach {
        defaultApi = this.createApi(
            baseUrl = "https://t.shop.example/",
            eventApi = EventApi::class.java
        )

        preprodApi = this.createApi(
            baseUrl = "https://tracker.preproduction.shop.example/",
            eventApi = EventApi::class.java
        )

        glimpseApi = this.createApi(
            baseUrl = "https://glimpse.shop.example/",
            eventApi = GlimpseApi::class.java
        )
    }
}
